/*
 * Connects the home screen's view model to a click-throttled container and a RecyclerView. Setting
 * the view model or changing its observed item list sets bits in a dirty mask and asks for a
 * rebind. executeBindings then applies only the parts whose mask bits are set. The item list is
 * the one observed field. The click command and the layout manager are reapplied only on a full
 * invalidation or when the view model itself is replaced.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.HomeViewModel;

import command.BindingCommand;
import app.image.tools.HomeLayoutManagerFactory;
import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;
import app.ui.ViewUtils;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll call narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView2;

    /**
     * mapBindings scans the inflated tree into three slots: the root FrameLayout at 0, the
     * RecyclerView at 1 and the LinearLayout at 2.
     */
    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
      ,(RecyclerView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs after every view field is assigned and tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone already falls inside every
                // mask executeBindings tests, so all views rebind.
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
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            this.mViewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new view model refreshes the
                // list, the click command and the layout manager.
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
                // Slot 0 is the item list registered by updateRegistration(0, ...) in
                // executeBindings; other slots report no change.
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is ignored and returns false so no
        // rebind is requested.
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
            // The mask is read and cleared under the lock, so a change arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ItemBinding viewModelGridManager = null;
        BindingCommand viewModelContentClickCommand = null;
        HomeLayoutManagerFactory viewModelAdapter = null;
        ObservableArrayList viewModelItems = null;

        // For example, a list change sets 0x1: 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only
        // the list is re-read and rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.gridManager
                        viewModelGridManager = viewModel.itemBinding;
                    }
                    // Re-registering slot 0 moves the change listener to the current list, or
                    // drops it when the view model is null.
                    updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if(viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.layoutManager;
                    // read viewModel.contentClickCommand
                    viewModelContentClickCommand = viewModel.navigateCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the command passed here is null.
            ViewUtils.onClickThrottled(this.mboundView2, viewModelContentClickCommand);
            RecyclerView recyclerViewAdapter = recyclerView;
            // With no factory the RecyclerView keeps whatever layout manager it already has.
            if (viewModelAdapter != null) {
                recyclerViewAdapter.setLayoutManager(viewModelAdapter.createLayoutManager(recyclerViewAdapter));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the layout manager block, so the list is bound to a RecyclerView that
            // already has its layout manager.
            RecyclerBinding.bind(recyclerView, viewModelGridManager, viewModelItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
