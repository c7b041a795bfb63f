/*
 * Binds the grey-image screen to a GreyImageVM: the view model's items fill a four-column recycler
 * grid, and a text view gets a throttled click callback. A change to the items list (observed in
 * slot 0), a new view model or the initial pass sets bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits and re-runs only the updates whose masks match.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;

import app.binding.command.CallbackHolder;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ViewUtils;

import common.NullChecks;

public class UiGreyImageBindingImpl extends UiGreyImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner include is found by id, in slot 3; slots 0 to 2 are tagged views, giving
        // the four slots requested below.
        sViewsWithIds.put(R.id.banner, 3);
    }
    public final TextView mboundView2;

    public UiGreyImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UiGreyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[3] != null ? LayoutBannerSmallBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerView was assigned from slot 1 by the base constructor, so its tag can be cleared
        // here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask of executeBindings, so this alone causes a full bind,
                // including the grid setup.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 sets the view model and bit 0x2; other ids return false.
        if (3 == variableId) {
            this.mViewModel = (GreyImageVM) variable;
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
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the items bit 0x1; other ids are reported as unhandled.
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
        ObservableArrayList viewModelItems = null;
        GreyImageVM viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        CallbackHolder viewModelCallback = null;

        // Mask 0x7 includes the items bit, so a list change re-reads the items and re-registers
        // slot 0. Because 0x1 & 0x6 is zero, the callback is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelItems);

                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            viewModelCallback = viewModel.callback;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Bits 0x6 are the view-model and initial bits; with a null view model the callback is
            // null.
            ViewUtils.onClickThrottledCallback(this.mboundView2, viewModelCallback);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerView view = this.recyclerView;
            NullChecks.checkNotNull(view, "recyclerView");
            // Runs on the initial pass only, so a later view-model change keeps the same layout
            // manager.
            view.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the items, view-model or initial bits rebinds the list; with a null view
            // model both the item binding and the list are null.
            RecyclerBinding.bind(this.recyclerView, viewModelItemBinding, viewModelItems);
        }
    }
    // Dirty bits: 0x1 items, 0x2 viewModel, 0x4 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
