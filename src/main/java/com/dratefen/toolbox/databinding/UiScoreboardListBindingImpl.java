/*
 * Binds the scoreboard list layout to a ScoreboardListVM. The constructor maps the inflated views
 * into fields, and executeBindings pushes the view model's items and item binding into the
 * RecyclerView through RecyclerBinding. Pending work is kept as bits in mDirtyFlags. The bits are
 * set by setVariable, by changes to the observed items list and by invalidateAll. Each pass takes
 * and clears them under the object lock. The layout manager is installed only on a full-invalidate
 * pass, while the list binding is refreshed on any pending bit.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.refresh.SmartRefreshLayout;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.common.Intrinsics;

public class UiScoreboardListBindingImpl extends UiScoreboardListBinding {
    
    /**
     * Maps layout ids to slots in the five-entry bindings array: the banner include goes to slot 3
     * and the refresh layout to slot 4. The constructor reads slots 0 to 2 as the root
     * LinearLayout, the container and the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.srl, 4);
    }
    
    public final RecyclerView mboundView2;
    
    /**
     * Bit 1 means the items list changed, bit 2 that viewModel was set, and bit 4 a full
     * invalidate. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    
    public UiScoreboardListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private UiScoreboardListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A missing banner view in slot 3 leaves banner null instead of passing null to bind.
        super(bindingComponent, root,
                bindings[3] != null ? LayoutBannerSmallBinding.bind((View) bindings[3]) : null,
                (LinearLayout) bindings[1],
                (SmartRefreshLayout) bindings[4]);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It sets the flags to 4, so the first pass installs
        // the layout manager and binds the list.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits for a later pass instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        ScoreboardListVM localViewModel = viewModel;
        ObservableArrayList localViewModelItemsIsEmptyGetItems = null;
        ItemBinding localViewModelItemsIsEmptyItemBinding = null;
        
        // Mask 7 covers any pending bit. Example: setVariable leaves the flags at 2, so 2 & 7
        // re-reads the view model here, 2 & 4 skips the layout manager, and the list is rebound.
        if ((dirtyFlags & 7L) != 0) {
            if (localViewModel != null) {
                localViewModelItemsIsEmptyGetItems = localViewModel.items;
                localViewModelItemsIsEmptyItemBinding = localViewModel.itemBinding;
            }
            // Moves observation slot 0 to the current list, so a replaced view model stops
            // reporting through its old list. A null view model passes null and leaves the slot
            // unobserved.
            updateRegistration(0, localViewModelItemsIsEmptyGetItems);
        }
        if ((dirtyFlags & 4L) != 0) {
            RecyclerView recyclerView = mboundView2;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Runs only on a full invalidate, so a later view model swap keeps the existing layout
            // manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if ((dirtyFlags & 7L) != 0) {
            // Items and item binding are both null when viewModel is null, and they are passed to
            // RecyclerBinding as they are.
            RecyclerBinding.bind(mboundView2, localViewModelItemsIsEmptyItemBinding, localViewModelItemsIsEmptyGetItems);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelItems(ObservableArrayList Items, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 3: viewModel
        if (3 == variableId) {
            this.viewModel = (ScoreboardListVM) variable;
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
}
