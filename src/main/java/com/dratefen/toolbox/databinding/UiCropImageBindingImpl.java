/*
 * Binds the crop-image layout. The constructor maps the root and three views found by id into a
 * four-slot array and passes the crop view and the result layout up to UiCropImageBinding. The
 * dirty-flag cycle binds nothing; executeBindings only clears bit 0x2 set by invalidateAll.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.CropImageVM;

public class UiCropImageBindingImpl extends UiCropImageBinding {

    /**
     * The view with id itResult fills slot 3 and becomes contentLayout, and ivCrop fills slot 2
     * and becomes cropImageView; these indices must match the casts in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 1);
        sViewsWithIds.put(R.id.ivCrop, 2);
        sViewsWithIds.put(R.id.itResult, 3);
    }

    public UiCropImageBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UiCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (com.ms.cropper.CropImageView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Accepts only variable id 3 and returns false for any other; no flag is set here, so
        // setting the model triggers no rebind.
        if (3 == variableId) {
            // the layout binds nothing from the view model
            CropImageVM viewModel = (CropImageVM) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
