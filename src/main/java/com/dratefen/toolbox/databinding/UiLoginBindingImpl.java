/*
 * Binds a login layout to a LoginVM. Three click targets get the view model's forget,
 * toggle-password and register commands through ViewUtils.onClickThrottled, and the ImageView's
 * selected state follows viewModel.rememberPassword. setVariable and onFieldChange only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under
 * the object lock and reapplies just the views whose bits are set. Bit 0x1 marks rememberPassword,
 * 0x2 the view model and 0x4 a full rebind from invalidateAll.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiLoginBindingImpl extends UiLoginBinding {

    /**
     * Maps the tvAgree id to slot 4 of the array that mapBindings fills; that slot becomes the
     * view passed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAgree, 4);
    }

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ImageView mboundView3;

    public UiLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UiLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Puts the full-rebind bit in place so the first executeBindings pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced; 0x4 is inside both
            // masks in executeBindings (0x6 and 0x7), so the next pass redoes all bindings anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and changes nothing. A value of
        // another type for id 3 fails with ClassCastException.
        if (3 == variableId) {
            viewModel = (LoginVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRememberPassword((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRememberPassword(ObservableField<Boolean> ViewModelRememberPassword, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids return false and cause no rebind. Example:
        // a set on rememberPassword adds 0x1, so the next pass updates the selected state and
        // leaves the click listeners alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.rememberPassword
        ObservableField<Boolean> viewModelRememberPassword = null;
        // viewModel
        LoginVM viewModel = this.viewModel;
        // viewModel.registerCommand
        BindingCommand viewModelRegisterCommand = null;
        // viewModel.rememberPassword.get()
        boolean viewModelRememberPasswordGet = false;
        // viewModel.togglePasswordCommand
        BindingCommand viewModelTogglePasswordCommand = null;
        // viewModel.forgetCommand
        BindingCommand viewModelForgetCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.registerCommand;
                    // read viewModel.togglePasswordCommand
                    viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                    // read viewModel.forgetCommand
                    viewModelForgetCommand = viewModel.forgetCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.rememberPassword
                viewModelRememberPassword = viewModel.rememberPassword;
            }
            // Runs on every pass that gets this far and moves the listener in slot 0 to the
            // current rememberPassword field, or drops it when the view model or field is null.
            updateRegistration(0, viewModelRememberPassword);


            // safeUnbox turns a null Boolean into false, so an unset field leaves the image
            // unselected.
            if (viewModelRememberPassword != null) {
                // read viewModel.rememberPassword.get()
                viewModelRememberPasswordGet = ViewDataBinding.safeUnbox(viewModelRememberPassword.get());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.onClickThrottled(this.mboundView1, viewModelForgetCommand);
            ViewUtils.onClickThrottled(this.mboundView2, viewModelTogglePasswordCommand);
            ViewUtils.onClickThrottled(this.mboundView3, viewModelRegisterCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a pass with only 0x1 set skips the click block above, because 0x1 & 0x6 is
            // zero, and only updates selection.
            ViewUtils.setSelected(this.mboundView3, viewModelRememberPasswordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rememberPassword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
