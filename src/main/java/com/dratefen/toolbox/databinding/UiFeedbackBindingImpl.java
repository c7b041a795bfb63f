/*
 * Binds the feedback screen, where an EditText shows FeedbackVM.text and a TextView fires its
 * clickCommand. Setting the model marks bit 0x2 and a change to the text field marks 0x1 through
 * onFieldChange. executeBindings snapshots and clears the flags, reads only what those bits need
 * and applies it. The text watcher is attached only on the initial pass.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

public class UiFeedbackBindingImpl extends UiFeedbackBinding {

    public final android.widget.EditText mboundView1;
    public final android.widget.TextView mboundView2;
    /**
     * Handed to setTextWatcher as the text-change listener for mboundView1 during the initial
     * binding.
     */
    public final listener.TextWatcherListener mOldViewModelTextAndroidTextAttrChanged = new listener.TextWatcherListener(this, 29);

    public UiFeedbackBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No view is looked up by id, so null replaces the id table and the three slots are filled
        // from the layout alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private UiFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit alone gives a full pass, because both masks in
                // executeBindings include 0x4.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mViewModel = (FeedbackVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Slot 0 is the only slot registered through updateRegistration in executeBindings; every
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); the bit 0x1
        // is recorded and true requests a rebind.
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
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        command.BindingCommand viewModelClickCommand = null;
        com.dratefen.toolbox.mvvm.vm.FeedbackVM viewModel = mViewModel;

        // The 0x7 mask covers every bit, so the text is reread on any change; with a null model
        // the observer on slot 0 is dropped and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
                // The command is reread only when the model or the initial binding is dirty; flags
                // 0x1 from a text change skip this block and leave the click handler in place.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        // The watcher is attached only on the initial pass, after setText above, so the first text
        // write happens before the listener is in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldViewModelTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.ViewUtils.onClickThrottled(this.mboundView2, viewModelClickCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
