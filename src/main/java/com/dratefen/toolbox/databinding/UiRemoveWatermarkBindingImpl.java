package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import app.ui.ViewUtils;
import command.BindingCommand;
import crop.CropImageView;

/**
 * Binds RemoveWatermarkViewModel: the undo (selectCommand), remove (removeCommand) and redo
 * (nextCommand) buttons. Dirty bits are 0x1 view model and 0x2 initial.
 */
public class UiRemoveWatermarkBindingImpl extends UiRemoveWatermarkBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.toolTitle, 5);
        sViewsWithIds.put(R.id.ivCrop, 6);
    }
    public final TextView undoView;
    public final TextView removeView;
    public final TextView redoView;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UiRemoveWatermarkBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UiRemoveWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                bindings[4] != null ? LayoutBannerSmallBinding.bind((View) bindings[4]) : null,
                (ToolTitleBar) bindings[5], (CropImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.undoView = (TextView) bindings[1];
        this.undoView.setTag(null);
        this.removeView = (TextView) bindings[2];
        this.removeView.setTag(null);
        this.redoView = (TextView) bindings[3];
        this.redoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.mViewModel = (RemoveWatermarkViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoveWatermarkViewModel viewModel = mViewModel;
        BindingCommand selectCommand = null;
        BindingCommand removeCommand = null;
        BindingCommand nextCommand = null;
        if (viewModel != null) {
            selectCommand = viewModel.selectCommand;
            removeCommand = viewModel.removeCommand;
            nextCommand = viewModel.nextCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.onClickThrottled(this.undoView, selectCommand);
            ViewUtils.onClickThrottled(this.removeView, removeCommand);
            ViewUtils.onClickThrottled(this.redoView, nextCommand);
        }
    }
}
