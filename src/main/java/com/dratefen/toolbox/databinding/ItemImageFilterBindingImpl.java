/*
 * Binds a FilterItemViewModel to a FrameLayout that holds a CardView, an image view and a preview
 * image. Bits in mDirtyFlags record what changed: 0x1 labelField, 0x2 view model, 0x4 full
 * refresh. setVariable and the labelField callback set them and request a rebind, and
 * executeBindings clears them and updates only the affected views. The labelField string is loaded
 * as imageView's image, while noopCommand and removeCommand are wired to clicks on the card and on
 * the preview image.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.image.tools.FilterItemViewModel;
import app.ui.ImageLoader;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemImageFilterBindingImpl extends ItemImageFilterBinding  {

    public long mDirtyFlags = -1L;
    // views
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView previewImage;

    public ItemImageFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemImageFilterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.previewImage = (ImageView) bindings[3];
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 lies in both masks, 0x7 and 0x6, so every view is
                // rebound.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            mViewModel = (FilterItemViewModel) variable;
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
                return onChangeViewModelLabelField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelField(ObservableField<String> ViewModelLabelField, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set; other ids are not handled.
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
            // Reading and clearing the flags in one locked step keeps changes made during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItemViewModel viewModel = mViewModel;
        String viewModelLabelFieldGet = null;
        BindingCommand viewModelRemoveCommand = null;
        BindingCommand viewModelNoopCommand = null;
        ObservableField<String> viewModelLabelField = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read again only on 0x2 or 0x4. A labelField change alone (0x1)
            // leaves both click listeners as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noopCommand
                        viewModelNoopCommand = viewModel.noopCommand;
                        // read viewModel.removeCommand
                        viewModelRemoveCommand = viewModel.removeCommand;
                    }
            }

                    // This block sits only under the 0x7 check, so labelField is read again for
                    // any dirty bit.
                    if (viewModel != null) {
                        // read viewModel.labelField
                        viewModelLabelField = viewModel.labelField;
                    }
                    // Registration moves to the current labelField, and it is dropped when the
                    // view model or field is null.
                    updateRegistration(0, viewModelLabelField);


                    if (viewModelLabelField != null) {
                        // read viewModel.labelField.get()
                        viewModelLabelFieldGet = viewModelLabelField.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, both click bindings receive null commands.
            ViewUtils.onClickThrottled(this.cardView, viewModelNoopCommand);
            ViewUtils.onClickThrottled(this.previewImage, viewModelRemoveCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader.loadImage(this.imageView, viewModelLabelFieldGet, 0, false);
        }
    }

}
