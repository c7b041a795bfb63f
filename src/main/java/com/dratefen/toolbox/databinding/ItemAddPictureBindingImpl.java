/*
 * Binds a picture-item layout whose root is a ConstraintLayout. The constructor maps the tagged
 * views, clears their tags and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * setVariable accepts only variable id 1: it hands the value to PathBuilderFactory.checkItem
 * without storing it, then sets bit 0x1. executeBindings takes and clears the dirty bits under the
 * lock; if either bit was set, it installs a throttled click on the root with a null command. No
 * observable fields are watched.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

import path.PathBuilderFactory;

import app.ui.ViewUtils;

public class ItemAddPictureBindingImpl extends ItemAddPictureBinding {

    /**
     * Maps the ivPicture view id to binding slot 1, so mapBindings finds that view by id rather
     * than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPicture, 1);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemAddPictureBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests two slots: slot 0 is the root and slot 1 is the id-mapped ivPicture.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAddPictureBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            PathBuilderFactory.checkItem(variable);
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both the variable bit and the full-invalidation bit, so either a
        // setVariable call or invalidateAll runs this step.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewUtils.onClickThrottled(this.mboundView0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
