/*
 * Binds a LedgerViewModel to a layout where an ImageView takes the model's imageCommand as a
 * throttled click and a RecyclerView is filled from the observable records list through the
 * model's itemBinding. Bit 1 marks a records change, bit 2 a new model and bit 4 a full
 * invalidate. A records change alone only rebinds the list. The click is rewired for bit 2 or 4,
 * and the vertical layout manager is installed only for bit 4.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiLedgerBindingImpl extends UiLedgerBinding {

    public long mDirtyFlags;
    public final ImageView mboundView1;
    public final RecyclerView mboundView2;

    private UiLedgerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public UiLedgerBindingImpl(View view, DataBindingComponent component) {
        // Passes no id map, so only tagged views fill the three slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LedgerViewModel viewModel = super.viewModel;
        // For example, an item added to records sets flags 1: 1 & 7 passes so the list is rebound,
        // 1 & 6 fails so the click is left as is, and 1 & 4 fails so the layout manager is kept.
        long recordsFlags = dirtyFlags & 7L;
        BindingCommand imageCommand = null;
        ObservableArrayList records;
        ItemBinding itemBinding;
        if (recordsFlags != 0L) {
            if (viewModel != null) {
                records = viewModel.records;
                itemBinding = viewModel.itemBinding;
            } else {
                records = null;
                itemBinding = null;
            }
            // Registering slot 0 on the current records list is what lets list changes reach
            // onFieldChange.
            super.updateRegistration(0, records);
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                imageCommand = viewModel.imageCommand;
            }
        } else {
            records = null;
            itemBinding = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewUtils.onClickThrottled(this.mboundView1, imageCommand);
        }

        // One-time setup of the list's layout manager
        if ((dirtyFlags & 4L) != 0L) {
            // Runs before the bind below, so on the first pass the list already has its layout
            // manager when RecyclerBinding.bind fills it.
            this.mboundView2.setLayoutManager(new LinearLayoutManager(this.mboundView2.getContext()));
        }

        if (recordsFlags != 0L) {
            RecyclerBinding.bind(this.mboundView2, itemBinding, records);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the 7, 6 and 4 masks, so a full invalidate redoes every step.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the records list. A fieldId 0 event sets bit 1 and returns true so the base
        // class requests a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 3 stores the model and sets bit 2, which re-reads records, itemBinding and
        // imageCommand.
        if (3 == variableId) {
            super.viewModel = (LedgerViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
