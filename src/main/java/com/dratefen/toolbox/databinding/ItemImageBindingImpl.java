/*
 * Binds a GreyImageItemViewModel2 to a ConstraintLayout that holds an image view and an icon view.
 * setVariable and the imageField callback set bits in mDirtyFlags (0x1 imageField, 0x2 view model,
 * 0x4 full refresh) and request a rebind. executeBindings takes and clears the bits under the
 * lock, loads the imageField string into imageView, and wires removeCommand to clicks on iconView.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.image.tools.GreyImageItemViewModel2;
import app.ui.ImageLoader;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemImageBindingImpl extends ItemImageBinding  {

    public long mDirtyFlags = -1L;
    // views
    public final ImageView imageView;
    public final ImageView iconView;

    public ItemImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x7 and 0x6, so a full
                // refresh redoes both the image load and the click binding.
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            mViewModel = (GreyImageItemViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageField(ObservableField<String> ViewModelImageField, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the image as
        // dirty.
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
        // Reading and clearing the flags together keeps any change made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageFieldGet = null;
        BindingCommand viewModelRemoveCommand = null;
        ObservableField<String> viewModelImageField = null;
        GreyImageItemViewModel2 viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageField
                        viewModelImageField = viewModel.imageField;
                    }
                    // Registration follows the current view model's field, and it is dropped when
                    // the view model or field is null.
                    updateRegistration(0, viewModelImageField);


                    if (viewModelImageField != null) {
                        // read viewModel.imageField.get()
                        viewModelImageFieldGet = viewModelImageField.get();
                    }

            // removeCommand is not observable, so it is read only on a new view model or a full
            // refresh. An imageField change alone (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeCommand
                        viewModelRemoveCommand = viewModel.removeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or field is null, a null string is handed to ImageLoader.
            ImageLoader.loadImage(this.imageView, viewModelImageFieldGet, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.onClickThrottled(this.iconView, viewModelRemoveCommand);
        }
    }

}
