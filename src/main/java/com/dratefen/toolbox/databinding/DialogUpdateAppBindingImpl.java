/*
 * Resolves the update-app dialog from an inflated root, binding its included banner layout while
 * keeping only the root view. mapBindings fills ten slots from the id table, with slot 0 as the
 * root LinearLayout. Like the other variable-less bindings here, its dirty flag only carries the
 * invalidate-all bit, which executeBindings clears.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding  {

    /**
     * Nine ids take slots 1 to 9, and with the root at slot 0 that gives the count of 10 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.versionName, 3);
        sViewsWithIds.put(R.id.tvUpdateLog, 4);
        sViewsWithIds.put(R.id.tvErrorTips, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.llUpdateBtn, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvUpdate, 9);
    }

    public DialogUpdateAppBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the included banner layout is bound, the binding itself is not kept
        if ((bindings[1]) != null) {
            com.dratefen.toolbox.databinding.LayoutBannerSmallBinding.bind((android.view.View) bindings[1]);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set to 0x1 rather than cleared, so hasPendingBindings reports true
                // until the scheduled pass runs executeBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
