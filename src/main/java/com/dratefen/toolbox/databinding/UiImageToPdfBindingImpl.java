/*
 * Binds an ImageToPdfVM to a layout whose one bound TextView receives the model's convertCommand
 * as a throttled click callback. Bit 1 of mDirtyFlags marks a new view model and bit 2 a full
 * invalidate. With no observed fields, only setVariable and invalidateAll can schedule work.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.command.CallbackHolder;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;

import app.ui.ViewUtils;

public class UiImageToPdfBindingImpl extends UiImageToPdfBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mboundView1;
    public long mDirtyFlags;

    static {
        // banner and rvImage are found by id into slots 2 and 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rvImage, 3);
    }

    private UiImageToPdfBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings[2] != null ? LayoutBannerSmallBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public UiImageToPdfBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageToPdfVM viewModel = super.viewModel;
        // Mask 3 covers both bits, so either a new model or a full invalidate rewires the click. A
        // null model passes a null callback.
        long viewModelFlags = dirtyFlags & 3L;
        CallbackHolder convertCommand = viewModelFlags != 0L && viewModel != null ? viewModel.convertCommand : null;
        if (viewModelFlags != 0L) {
            ViewUtils.onClickThrottledCallback(this.mboundView1, convertCommand);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables, so no field event can
        // belong to it.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 3 stores the model and sets bit 1; any other id is rejected with false.
        if (3 == variableId) {
            super.viewModel = (ImageToPdfVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
