/*
 * Shows a ScoreboardDetailVM's scoreList in a RecyclerView by passing it, with the view model's
 * item adapter, to RecyclerBinding.bind. scoreList is registered as local field 0, so list changes
 * set flag 0x1 through onFieldChange. A new view model sets 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock and, for any bit, re-reads and re-registers the
 * list. It sets a LinearLayoutManager only on a full rebind, before the list is bound.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratefen.toolbox.R;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;
import util.NullChecks;

public class UiScoreboardDetailBindingImpl extends UiScoreboardDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner is found by id. mapBindings puts it in slot 3, after the root,
        // contentLayout and the RecyclerView.
        sViewsWithIds.put(R.id.banner, 3);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public UiScoreboardDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UiScoreboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[3] != null ? com.dratefen.toolbox.databinding.LayoutBannerSmallBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            );
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The RecyclerView sits in slot 2 but is kept under the name mboundView1.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is taken. 0x2 is ORed in, so a pending list change or full rebind stays set.
        if (3 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.ScoreboardDetailVM) variable;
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
                return onChangeViewModelScoreList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScoreList(androidx.databinding.ObservableArrayList ViewModelScoreList, int fieldId) {
        // The library reports each list change with field id 0, so every add, remove or replace
        // marks 0x1 and returns true to ask for a rebind.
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
        com.dratefen.toolbox.mvvm.vm.ScoreboardDetailVM viewModel = this.viewModel;
        ItemBinding viewModelItemAdapter = null;
        androidx.databinding.ObservableArrayList viewModelScoreList = null;

        // Mask 0x7 matches any bit, because even a list-only change must pass the list and adapter
        // again. Example: an item is added and the flags become 0x1. The list is read and bound
        // again, but 0x1 & 0x4 is 0, so the layout manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ScoreboardDetailVM.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read ScoreboardDetailVM.scoreList
                    viewModelScoreList = viewModel.scoreList;
                }
            // With a null view model this passes null and stops watching the previous list.
            updateRegistration(0, viewModelScoreList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.recyclerview.widget.RecyclerView recyclerView = this.mboundView1;
            NullChecks.checkNotNull(recyclerView, "recyclerView");
            // Set only on a full rebind and before the bind below, so the first bind finds a
            // vertical LinearLayoutManager in place.
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerBinding.bind(this.mboundView1, viewModelItemAdapter, viewModelScoreList);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scoreList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
