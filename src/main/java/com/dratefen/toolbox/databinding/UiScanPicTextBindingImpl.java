/*
 * Keeps a ScanPicTextViewModel's resultText in an EditText and hands its pickCommand to
 * ViewUtils.onClickCallback for a TextView. setVariable stores the view model and marks bit 0x2.
 * executeBindings then reads resultText, registers it as observed field 0, and writes its current
 * value into the EditText. When resultText later reports a change, onFieldChange sets bit 0x1, so
 * the next pass re-reads the text but not the command. The text watcher that feeds edits to
 * mboundView1androidTextAttrChanged is installed only on a full rebind (0x4).
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratefen.toolbox.R;

import app.binding.command.CallbackHolder;
import app.binding.MultiplexListener;
import app.ui.ViewUtils;

public class UiScanPicTextBindingImpl extends UiScanPicTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold the views found by id. Slot 1 is the EditText and slot 2 the clickable
        // TextView, both found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.lineView, 5);
    }
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Initialised with the binding, before the constructor body runs, so it already exists when
     * executeBindings installs the text watcher.
     */
    public final MultiplexListener mboundView1androidTextAttrChanged = new MultiplexListener(this, 0);

    public UiScanPicTextBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UiScanPicTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (com.dratefen.toolbox.mvvm.view.ToolTitleBar) bindings[3]
            );
        // editText comes from slot 1 through the base constructor. Its binding tag is cleared
        // here, in the same way as the tags of the root and mboundView2.
        this.editText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Bit 0x2 marks the view model as replaced, and ORing keeps any
        // bits already pending.
        if (2 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id registered, by updateRegistration in executeBindings. Any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        // Property id 0 is the data binding library's id for a whole-object change, which
        // ObservableField reports on set. Returning true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel viewModel = this.viewModel;
        java.lang.String viewModelResultTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultText = null;
        CallbackHolder viewModelPickCommand = null;

        // Mask 0x7 matches any bit. pickCommand is read only under 0x6, because a text change
        // alone (0x1) cannot alter it. Example: resultText changes and the flags are 0x1; 0x1 &
        // 0x6 is 0, so pickCommand is not read, the click binding below is skipped as well, and
        // the old callback stays in place.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ScanPicTextViewModel.pickCommand
                    viewModelPickCommand = viewModel.pickCommand;
                }

                if (viewModel != null) {
                    // read ScanPicTextViewModel.resultText
                    viewModelResultText = viewModel.resultText;
                }
            // Registers resultText as local field 0, replacing any earlier registration. With a
            // null view model this passes null and drops the old listener.
            updateRegistration(0, viewModelResultText);


            if (viewModelResultText != null) {
                // read ScanPicTextViewModel.resultText.get()
                viewModelResultTextGet = viewModelResultText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, so a new view model, a changed resultText and a full
            // rebind all rewrite the EditText. A null view model or a null value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind, which the constructor triggers. The watcher is
            // therefore set once, not on every text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask that guarded the read of pickCommand, so a text-only pass
            // never hands an unread null to the view.
            ViewUtils.onClickCallback(this.mboundView2, viewModelPickCommand);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
