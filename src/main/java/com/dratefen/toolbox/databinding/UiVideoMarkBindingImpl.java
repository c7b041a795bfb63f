/*
 * Binds a video-mark screen to a VideoMarkModel. The model's markItems list and repository fill a
 * horizontal RecyclerView through RecyclerBinding.bind, and its pickCommand takes clicks on an
 * ImageView. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock and redoes only the matching steps.
 * Bit 0x1 marks a change in the observed list, 0x2 a new viewModel, and 0x4 the first pass after
 * invalidateAll.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;

import app.ui.ViewUtils;
import command.BindingCommand;
import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

public class UiVideoMarkBindingImpl extends UiVideoMarkBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; of these only slot 3, passed as the title bar, and slot 5,
        // passed as the VideoView, are kept, while slots 4 and 6 get no field.
        sViewsWithIds.put(R.id.toolTitle, 3);
        sViewsWithIds.put(R.id.flPictureContent, 4);
        sViewsWithIds.put(R.id.mainImage, 5);
        sViewsWithIds.put(R.id.flContent, 6);
    }
    // views
    public final android.widget.ImageView mboundView1;

    public UiVideoMarkBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UiVideoMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the RecyclerView and slot 1 is kept below as the ImageView; the
        // superclass stores the three views handed to it here.
        super(bindingComponent, root
            , (android.widget.VideoView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dratefen.toolbox.mvvm.view.ToolTitleBar) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.markList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and every mask in executeBindings includes it, so the first
                // pass sets the layout manager, binds the list and attaches the click command.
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
        // Only variable id 3 is accepted; the 0x2 it sets re-reads the list, repository and
        // pickCommand but leaves the existing layout manager in place.
        if (3 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.VideoMarkModel) variable;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarkItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarkItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelMarkItems, int fieldId) {
        // A list change with fieldId 0 sets bit 0x1. That reaches the 0x7 blocks, so
        // RecyclerBinding.bind runs again, while 0x1 & 0x6 == 0 leaves the click listener
        // untouched.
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
        // field currentViewModelMarkItems
        androidx.databinding.ObservableArrayList<java.lang.Object> currentViewModelMarkItems = null;
        // field viewModelRepository
        ItemBinding viewModelRepository = null;
        // field viewModel
        com.dratefen.toolbox.mvvm.vm.VideoMarkModel viewModel = this.viewModel;
        // field viewModelPickCommand
        BindingCommand viewModelPickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.markItems
                    currentViewModelMarkItems = viewModel.markItems;
                    // read viewModel.repository
                    viewModelRepository = viewModel.repository;
                }
                // Slot 0 follows the current markItems list, so edits to that list arrive through
                // onFieldChange with localFieldId 0; a null list clears the slot.
                updateRegistration(0, currentViewModelMarkItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickCommand
                    viewModelPickCommand = viewModel.pickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.onClickThrottled(this.mboundView1, viewModelPickCommand);
        }
        // The layout manager is set only on the init pass, so a new viewModel or a list change
        // keeps the one already installed.
        if ((dirtyFlags & 0x4L) != 0) {
            // horizontal list, not reversed
            this.markList.setLayoutManager(new LinearLayoutManager(this.markList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no viewModel, both the repository and the items are null when passed to bind.
            RecyclerBinding.bind(this.markList, viewModelRepository, currentViewModelMarkItems);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.markItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
