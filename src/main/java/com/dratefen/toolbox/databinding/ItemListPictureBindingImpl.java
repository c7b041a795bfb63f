/*
 * Binds a WatermarkItemViewModel to a picture row: the text observable is passed to
 * ImageLoader.loadImage for pictureView, and the remove command is handed to ivRemove through
 * ViewUtils.onClickThrottled. Changes are recorded as dirty bits (0x1 text, 0x2 view model, 0x4
 * full rebind), and executeBindings later re-reads only what those bits select.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import command.BindingCommand;

import app.image.tools.WatermarkItemViewModel;

import app.ui.ImageLoader;

import app.ui.ViewUtils;

public class ItemListPictureBindingImpl extends ItemListPictureBinding  {

    // dirty bits: 0x1 text, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ItemListPictureBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots; ivRemove comes from slot 2 and pictureView from slot 1, passed in the order
        // of the base constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivRemove.setTag(null);
        this.pictureView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks executeBindings tests (0x7 and 0x6), so one assignment
                // forces every read and apply step.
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
        // Only id 1 is accepted; the new view model sets bit 0x2, which both masks include, so the
        // text and the remove command are both re-read.
        if (1 == variableId) {
            this.mpictureViewModel = (WatermarkItemViewModel) variable;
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
        // Slot 0 is the text observable registered in executeBindings; only field id 0 sets bit
        // 0x1.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        WatermarkItemViewModel pictureViewModel = mpictureViewModel;
        BindingCommand viewModelRemoveCommand = null;

        // The text read has no inner guard, so it runs for any set bit. Example: a text change
        // sets only 0x1; 0x1 & 0x6 is 0, so the remove command is neither read nor reapplied,
        // while 0x1 & 0x7 reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (pictureViewModel != null) {
                        // read pictureViewModel.text
                        viewModelText = pictureViewModel.text;
                    }
                    // Moves the listener to the current text observable, or drops it when there is
                    // none, so a replaced view model's text stops dirtying this row.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read pictureViewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (pictureViewModel != null) {
                        // read pictureViewModel.removeCommand
                        viewModelRemoveCommand = pictureViewModel.removeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.onClickThrottled(this.ivRemove, viewModelRemoveCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader.loadImage(this.pictureView, viewModelTextGet, 0, false);
        }
    }
}
