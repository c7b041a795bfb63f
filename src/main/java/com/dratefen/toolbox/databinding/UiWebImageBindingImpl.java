/*
 * Binds the web-image screen to a WebImageVM: a four-column image grid, save and share click
 * commands, and a selected state driven by a loading flag. Bits 0x1 and 0x2 follow the image list
 * and loadingField, 0x4 a new view model and 0x8 a full rebind. setVariable and onFieldChange set
 * these bits, and executeBindings reads and clears them under the instance lock, then updates only
 * the matching views. Every mask includes 0x4 and 0x8, so a new view model or a full rebind
 * refreshes every view.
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
import com.dratefen.toolbox.mvvm.vm.WebImageVM;
import com.ms.selector.widget.MediumBoldTextView;

import app.ui.ViewUtils;

import checks.NullChecks;

import command.BindingCommand;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

public class UiWebImageBindingImpl extends UiWebImageBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    // 0x1 and 0x2 follow the observed fields, 0x4 the view model, 0x8 a full rebind
    public long mDirtyFlags = -1L;
    public final RecyclerView mRecyclerView;
    public final LinearLayout mContainer;
    public final MediumBoldTextView mTitleView;
    public final TextView mTextView;

    static {
        // banner goes to index 6 and toolTitle to index 7. Indices 0 to 5 are the tagged views.
        sViewIds.put(R.id.banner, 6);
        sViewIds.put(R.id.toolTitle, 7);
    }

    public UiWebImageBindingImpl(View view, DataBindingComponent component) {
        // Eight slots cover indices 0 to 7.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewIds));
    }

    private UiWebImageBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, bindings[6] != null ? LayoutBannerSmallBinding.bind((View) bindings[6]) : null);
        ToolTitleBar titleBar = (ToolTitleBar) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its binding tag cleared once it is held in a field.
        mRecyclerView = (RecyclerView) bindings[1];
        mRecyclerView.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        mContainer = (LinearLayout) bindings[3];
        mContainer.setTag(null);
        mTitleView = (MediumBoldTextView) bindings[4];
        mTitleView.setTag(null);
        mTextView = (TextView) bindings[5];
        mTextView.setTag(null);
        setRootTag(view);
        // Leaves only bit 0x8 pending, so the first pass sets the layout manager, list, commands
        // and selected state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so a change flagged mid-pass stays pending for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WebImageVM vm = viewModel;
        ObservableArrayList imageItems;
        BindingCommand shareCommand;
        ItemBinding itemBinder;
        boolean loading;
        BindingCommand saveCommand;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is the list bit plus the view-model and rebind bits. A loading-only change (0x2)
            // leaves the list alone.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (vm != null) {
                    imageItems = vm.imageItems;
                    itemBinder = vm.repository;
                } else {
                    imageItems = null;
                    itemBinder = null;
                }
                // Slot 0 holds imageItems; list edits come back as bit 0x1. A null list removes
                // the registration.
                updateRegistration(0, imageItems);
            } else {
                imageItems = null;
                itemBinder = null;
            }
            // Both commands change only with the view model or on a full rebind, and both are null
            // without a view model.
            if ((dirtyFlags & 0xcL) != 0L && vm != null) {
                saveCommand = vm.saveCommand;
                shareCommand = vm.shareCommand;
            } else {
                saveCommand = null;
                shareCommand = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField loadingField;
                if (vm != null) {
                    loadingField = vm.loadingField;
                } else {
                    loadingField = null;
                }
                // Slot 1 holds loadingField; its changes come back as bit 0x2.
                updateRegistration(1, loadingField);
                // safeUnbox makes a null field or value false.
                loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
            } else {
                loading = false;
            }
        } else {
            saveCommand = null;
            imageItems = null;
            shareCommand = null;
            loading = false;
            itemBinder = null;
        }
        if ((8L & dirtyFlags) != 0L) {
            RecyclerView recyclerView = mRecyclerView;
            NullChecks.checkNotNull(recyclerView, "recyclerView");
            // Runs on a full rebind only, so a new view model keeps the existing layout manager.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            RecyclerBinding.bind(mRecyclerView, itemBinder, imageItems);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // saveCommand drives mContainer and shareCommand drives mTextView, both through
            // ViewUtils.onClickThrottled.
            ViewUtils.onClickThrottled(mContainer, saveCommand);
            ViewUtils.onClickThrottled(mTextView, shareCommand);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The title's selected state follows loadingField. For example, a change that raises
            // only bit 0x2 runs just this step and the loading read above.
            ViewUtils.setSelected(mTitleView, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone, then schedules the pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField field = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableArrayList list = (ObservableArrayList) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 3 is accepted. It stores the view model, flags bit 0x4, notifies and
        // schedules a rebind. Other ids return false.
        if (3 == variableId) {
            viewModel = (WebImageVM) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
