/*
 * Binds the writing history list. The RecyclerView in slot 1 gets a LinearLayoutManager on full
 * invalidates, then is fed the view model's repository and historyItems list on every rebind.
 * setVariable and a change to the observed list set dirty flags under the object's lock and ask
 * for a rebind. executeBindings takes and clears those flags and decides from them what to redo.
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
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.refresh.SmartRefreshLayout;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import util.NullChecks;

public class UiWritingHistoryListBindingImpl extends UiWritingHistoryListBinding {

    /**
     * Ids map to slots 2 to 4 of the 5-slot array; slot 0 is the root and slot 1 the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.toolTitle, 3);
        sViewsWithIds.put(R.id.ptr, 4);
    }
    public final RecyclerView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass reads it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UiWritingHistoryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UiWritingHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[2] != null ? LayoutBannerSmallBinding.bind((View) bindings[2]) : null
            , (SmartRefreshLayout) bindings[4]
            );
        // the title bar is not kept by this binding
        ToolTitleBar toolTitleBar = (ToolTitleBar) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets the layout manager, so each full invalidate
                // installs a new one.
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
        if (3 == variableId) {
            mViewModel = (WritingHistoryVM) variable;
            synchronized(this) {
                // Bit 0x2 alone makes executeBindings re-read historyItems and repository, since
                // both tests there use mask 0x7.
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
                return onChangeViewModelHistoryItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItems(ObservableArrayList ViewModelHistoryItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and no rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        ItemBinding viewModelRepository = null;
        WritingHistoryVM viewModel = mViewModel;
        ObservableArrayList viewModelHistoryItems = null;

        if ((dirtyFlags & 0x7L) != 0L) {


                // With a null view model, both values stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.historyItems
                    viewModelHistoryItems = viewModel.historyItems;
                    // read viewModel.repository
                    viewModelRepository = viewModel.repository;
                }
                // Points slot 0 at the current list so that its changes reach onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelHistoryItems);
        }
        // Example: right after construction the flags are 0x4, so the layout manager is set and
        // the list is bound. A later list change gives 0x1, which skips this step and only rebinds
        // the list.
        if ((dirtyFlags & 0x4L) != 0) {
                RecyclerView recyclerView = this.mboundView1;
                NullChecks.checkNotNullValue(recyclerView, "recyclerView");
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBinding.bind(this.mboundView1, viewModelRepository, viewModelHistoryItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.historyItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
