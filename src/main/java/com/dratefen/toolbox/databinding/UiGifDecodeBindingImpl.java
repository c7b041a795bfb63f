/*
 * Binds a GIF-decode screen's views to a GifDecodeViewModel: a four-column grid of items,
 * throttled clicks on a layout and a text view, and a selected state on a bold text view.
 * setVariable, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then re-applies only the view updates
 * whose mask overlaps them. The items list and the isSelectAll field are observed through
 * registration slots 0 and 1, and their change callbacks come back through onFieldChange.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.selector.widget.MediumBoldTextView;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ViewUtils;

import common.NullChecks;

public class UiGifDecodeBindingImpl extends UiGifDecodeBinding  {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings: slot 5 holds the banner
     * include and slot 6 the title bar, while slots 0 to 4 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.toolTitle, 6);
    }
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final MediumBoldTextView mediumBoldTextView;
    public final TextView textView;

    public UiGifDecodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots are requested, covering the highest slot index 6 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UiGifDecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the banner view is absent from the inflated layout, the banner binding becomes null
        // instead of failing.
        super(bindingComponent, root
            , bindings[5] != null ? LayoutBannerSmallBinding.bind((View) bindings[5]) : null
            );
        ToolTitleBar toolTitleBar = (ToolTitleBar) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.mediumBoldTextView = (MediumBoldTextView) bindings[3];
        this.mediumBoldTextView.setTag(null);
        this.textView = (TextView) bindings[4];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with only the initial-binding bit set, so the first executeBindings pass runs
        // every update, including the one-time grid setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 is part of every mask in
                // executeBindings, so it alone forces a full rebind.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it stores the view model; any other id leaves state
        // untouched and returns false, so the caller knows the value was not consumed.
        if (3 == variableId) {
            this.mViewModel = (GifDecodeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the items
        // list, 1 for isSelectAll. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectAll((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the items bit; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectAll(ObservableField ViewModelIsSelectAll, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelItems = null;
        GifDecodeViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableField viewModelIsSelectAll = null;
        BindingCommand viewModelImgClickCommand = null;
        BindingCommand viewModelNextStepCommand = null;
        boolean viewModelIsSelectAllGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers the items, view-model and initial bits. Example: a list change
                // sets only 0x1. Since 0x1 & 0xd is nonzero, the recycler is rebound, while 0x1 &
                // 0xc and 0x1 & 0xe are zero, so the click and selection updates are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelItems = viewModel.items;
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves the slot-0 listener to the current list; with a null view model
                        // the list is null and nothing is observed in that slot.
                        updateRegistration(0, viewModelItems);
                }

                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelImgClickCommand = viewModel.imgClickCommand;
                            viewModelNextStepCommand = viewModel.nextStepCommand;
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelIsSelectAll = viewModel.isSelectAll;
                        }
                        updateRegistration(1, viewModelIsSelectAll);
                        // A null field or null value unboxes to false, so the bold text is shown
                        // unselected.
                        viewModelIsSelectAllGet = ViewDataBinding.safeUnbox(viewModelIsSelectAll != null ? (Boolean) viewModelIsSelectAll.get() : null);
                }
        }
        // Runs only on the initial pass, so the grid layout manager is created once and is not
        // replaced on later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            NullChecks.checkNotNull(recyclerView, "recyclerView");
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerBinding.bind(this.recyclerView, viewModelItemBinding, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.onClickThrottled(this.linearLayout, viewModelImgClickCommand);
            ViewUtils.onClickThrottled(this.textView, viewModelNextStepCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setSelected(this.mediumBoldTextView, viewModelIsSelectAllGet);
        }
    }
    // Dirty bits: 0x1 items, 0x2 isSelectAll, 0x4 viewModel, 0x8 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
