/*
 * Binds an ImageSplitItemViewModel to a LinearLayout container that holds one image view. The
 * selected flag is shown on the container, the text string is loaded as the image, and clicks on
 * the container go to selectCommand. Changes are tracked as bits in mDirtyFlags: 0x1 selected, 0x2
 * text, 0x4 view model, 0x8 full refresh. setVariable and the two field callbacks only set bits
 * and request a rebind; executeBindings takes and clears them and runs only the branches whose
 * masks match.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.image.tools.ImageSplitItemViewModel;
import app.ui.ImageLoader;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemImageListSplitBindingImpl extends ItemImageListSplitBinding  {

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final ImageView imageView;

    public ItemImageListSplitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the two tagged views: index 0 is the container and index 1 is the
        // image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemImageListSplitBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask (0xd, 0xc, 0xe), so a full refresh rebinds the selection,
                // the click and the image.
                mDirtyFlags = 0x8L;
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
            mViewModel = (ImageSplitItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Slot 0 is selected and slot 1 is text, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // Only the whole-value change, fieldId 0, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps concurrent changes for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextGet = null;
        Boolean viewModelSelectedGet = null;
        BindingCommand viewModelSelectCommand = null;
        ImageSplitItemViewModel viewModel = mViewModel;
        boolean viewModelSelectedGetJavaLangObjectNull = false;
        ObservableField<String> viewModelText = null;
        ObservableField<Boolean> viewModelSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means selected, view model or full refresh. Example: a text change alone gives
            // 0x2, which matches only 0xe, so only the image reloads and selected is not read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read safeUnbox(viewModel.selected.get())
                    viewModelSelectedGetJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSelectedGet);
            }
            // selectCommand is not observable, so it changes only with a new view model (0x4) or a
            // full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registration moves to the current text field, and it is dropped when the
                    // view model or field is null.
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setSelected(this.container, viewModelSelectedGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.onClickThrottled(this.container, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageLoader.loadImage(this.imageView, viewModelTextGet, 0, false);
        }
    }

}
