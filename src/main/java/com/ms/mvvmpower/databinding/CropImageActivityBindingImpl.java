/*
 * A binding for the crop activity layout, whose only mapped view is the root CropImageView. It has
 * no variables or observed fields, so a binding pass just clears the dirty flag.
 */
package com.ms.mvvmpower.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.cropper.CropImageView;

public class CropImageActivityBindingImpl extends CropImageActivityBinding {

    public long mDirtyFlags = -1L;

    public CropImageActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (CropImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.cropImageView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flags with 0x1 and requests a rebind, and
        // executeBindings then resets the flags to zero.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
