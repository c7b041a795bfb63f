/*
 * Binds the cup-image layout. Slots 0 and 1 hold LinearLayouts whose tags are cleared, slots 2 to
 * 5 are filled by view id, and the banner, crop view and title bar are handed to
 * UiCupImageBinding. The dirty-flag cycle has nothing to bind; executeBindings only clears the
 * flags invalidateAll set.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.CupImageVM;

public class UiCupImageBindingImpl extends UiCupImageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.toolTitle, 3);
        sViewsWithIds.put(R.id.imageContent, 4);
        sViewsWithIds.put(R.id.ivCrop, 5);
    }

    public UiCupImageBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 is the size of the bindings array and must exceed the largest slot in
        // sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UiCupImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner slot holds the root of an included layout, which gets its own
        // LayoutBannerSmallBinding when present and stays null otherwise.
        super(bindingComponent, root
            , bindings[2] != null ? com.dratefen.toolbox.databinding.LayoutBannerSmallBinding.bind((View) bindings[2]) : null
            , (com.ms.cropper.CropImageView) bindings[5]
            , (com.dratefen.toolbox.mvvm.view.ToolTitleBar) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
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
        // Only id 3 is accepted; the value is cast and not stored, so a value of another type
        // throws ClassCastException and no flag is set.
        if (3 == variableId) {
            // the layout binds nothing from the view model
            CupImageVM viewModel = (CupImageVM) variable;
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
