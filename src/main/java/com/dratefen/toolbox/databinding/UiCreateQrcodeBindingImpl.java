/*
 * Binds the QR-code creation screen to a ScanQRViewModel. setVariable stores the model,
 * onFieldChange marks which of four observable fields changed, and executeBindings reads only the
 * parts whose dirty bits are set and pushes them into the views. Each pass copies mDirtyFlags and
 * sets it to zero under the object lock, so a change that arrives during a pass sets fresh bits
 * for the next one. Field observers are attached through updateRegistration during the reads, in
 * slots 0 to 3 that onFieldChange dispatches on. Click commands are reread only when the model or
 * the initial binding is dirty.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

public class UiCreateQrcodeBindingImpl extends UiCreateQrcodeBinding {

    /**
     * Views without their own field in the base class, taken from fixed slots 1, 2, 4, 5 and 7 of
     * the bindings array.
     */
    public final android.widget.LinearLayout mboundView1;
    public final androidx.cardview.widget.CardView mboundView2;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView7;
    /**
     * Handed to setTextWatcher as the text-change listener for clEditContent during the initial
     * binding pass.
     */
    public final app.player2.MediaHolder mOldViewModelContentTextAndroidTextAttrChanged = new app.player2.MediaHolder(this, 26);

    /**
     * Slots 9 to 12 are filled by view id; the array size 13 passed below has to stay larger than
     * the largest slot used.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.toolTitle, 10);
        sViewsWithIds.put(R.id.qrColor, 11);
        sViewsWithIds.put(R.id.seekBarSize, 12);
    }

    public UiCreateQrcodeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UiCreateQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner slot holds the root of an included layout, which gets its own
        // LayoutBannerSmallBinding when present; otherwise the field is null, so callers must
        // check it before use.
        super(bindingComponent, root
            , bindings[9] != null ? com.dratefen.toolbox.databinding.LayoutBannerSmallBinding.bind((View) bindings[9]) : null
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dratefen.toolbox.mvvm.view.CircleView) bindings[11]
            , (com.dratefen.toolbox.mvvm.view.SeekBarDesView) bindings[12]
            , (com.dratefen.toolbox.mvvm.view.ToolTitleBar) bindings[10]
            );
        // Clears each view's tag once it has been mapped; setRootTag then tags the root so this
        // binding can be found from the root view.
        this.clEditContent.setTag(null);
        this.clearImage.setTag(null);
        this.clearImage2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still gives a full first pass, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new model sets bit 0x10, which every read mask in executeBindings includes. The next
        // pass therefore rereads every field from the new model and moves the field observers onto
        // it. notifyPropertyChanged(3) tells listeners on this binding that the variable changed.
        if (3 == variableId) {
            this.mViewModel = (ScanQRViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsScanning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQrText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelQrResultText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); the bit is
        // recorded and true requests a rebind, while any other fieldId is ignored. The three
        // handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanning(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrText(androidx.databinding.ObservableField<java.lang.String> ViewModelQrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rest of the pass works on this snapshot; bits set by another thread after the lock
        // is released survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsScanning = false;
        com.dratefen.toolbox.mvvm.vm.ScanQRViewModel viewModel = mViewModel;
        java.lang.String viewModelQrResultText = null;
        java.lang.String viewModelQrText = null;
        java.lang.String viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsScanning = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrResultText2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrText2 = null;
        java.lang.Boolean viewModelIsScanning2 = null;
        command.BindingCommand viewModelSaveCommand = null;
        command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText2 = null;
        command.BindingCommand viewModelClearCommand = null;
        command.BindingCommand viewModelPickCommand = null;

        // 0x3f covers all six bits, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // For example, flags 0x4 from a qrText change fail this test and the 0x31, 0x32
                // and 0x38 tests, and pass only 0x34, so the pass reloads clearImage2 and no other
                // view.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.clearCommand;
                        // read viewModel.pickCommand
                        viewModelPickCommand = viewModel.pickCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                    }
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrResultText
                        viewModelQrResultText2 = viewModel.qrResultText;
                    }
                    // Runs even when the model is null; passing null drops any observer left on
                    // slot 0 by an earlier model, and qrResultText stays null for the image load.
                    updateRegistration(0, viewModelQrResultText2);
                    if (viewModelQrResultText2 != null) {
                        // read viewModel.qrResultText.get()
                        viewModelQrResultText = viewModelQrResultText2.get();
                    }
                }

                // isScanning goes through safeUnbox, so a null model, a null field or a null value
                // all become false for mboundView2's visibility.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isScanning
                        viewModelIsScanning = viewModel.isScanning;
                    }
                    updateRegistration(1, viewModelIsScanning);
                    if (viewModelIsScanning != null) {
                        // read viewModel.isScanning.get()
                        viewModelIsScanning2 = viewModelIsScanning.get();
                    }


                        // read ViewDataBinding.safeUnbox(viewModel.isScanning.get())
                        androidXDatabindingViewDataBindingSafeUnboxViewModelIsScanning = ViewDataBinding.safeUnbox(viewModelIsScanning2);
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrText
                        viewModelQrText2 = viewModel.qrText;
                    }
                    updateRegistration(2, viewModelQrText2);
                    if (viewModelQrText2 != null) {
                        // read viewModel.qrText.get()
                        viewModelQrText = viewModelQrText2.get();
                    }
                }

                // contentText feeds the EditText; flags 0x8 alone run this branch and the setText
                // below, but not the watcher branch that needs 0x20, so the watcher is attached
                // only on the first pass.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText2 = viewModel.contentText;
                    }
                    updateRegistration(3, viewModelContentText2);
                    if (viewModelContentText2 != null) {
                        // read viewModel.contentText.get()
                        viewModelContentText = viewModelContentText2.get();
                    }
                }
        }
        // On the first pass setText runs before the watcher is attached, so the initial text is
        // written before mOldViewModelContentTextAndroidTextAttrChanged listens.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clEditContent, viewModelContentText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clEditContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldViewModelContentTextAndroidTextAttrChanged);
        }
        // clearImage follows qrResultText and clearImage2 follows qrText, each reloaded only when
        // its own bit, the model bit or the initial-binding bit is set.
        if ((dirtyFlags & 0x31L) != 0) {

            app.ui.ImageLoader.loadImage(this.clearImage, viewModelQrResultText, 0, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.ui.ImageLoader.loadImage(this.clearImage2, viewModelQrText, 0, false);
        }
        // With a null model each of the four views is given a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            app.ui.ViewUtils.onClickThrottled(this.mboundView1, viewModelPickCommand);
            app.ui.ViewUtils.onClickThrottled(this.mboundView4, viewModelClearCommand);
            app.ui.ViewUtils.onClickThrottled(this.mboundView5, viewModelSaveCommand);
            app.ui.ViewUtils.onClickThrottled(this.mboundView7, viewModelShareCommand);
        }
        // This mask must match the one that computed the unboxed value; a mismatch would apply its
        // default false.
        if ((dirtyFlags & 0x32L) != 0) {

            app.ui.ViewUtils.setVisible(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxViewModelIsScanning);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrResultText
        flag 1 (0x2L): viewModel.isScanning
        flag 2 (0x4L): viewModel.qrText
        flag 3 (0x8L): viewModel.contentText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
