/*
 * Places nine id-tagged views under a LinearLayout root into a ten-slot array but passes only the
 * root to DialogSelectLangBinding. The views are therefore cast into locals rather than kept as
 * fields. The constructor then tags the root and marks the binding dirty. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;

public class DialogSelectLangBindingImpl extends DialogSelectLangBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids slots 1 to 9; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conDef, 1);
        sViewsWithIds.put(R.id.ivSelectDef, 2);
        sViewsWithIds.put(R.id.conLCn, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.ivSelectCn, 5);
        sViewsWithIds.put(R.id.conLEn, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.ivSelectEn, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
    }

    public DialogSelectLangBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Each cast checks the view type at its slot; a view in slot 1 that is not a
        // ConstraintLayout throws ClassCastException here.
        ConstraintLayout conDef = (ConstraintLayout) bindings[1];
        ConstraintLayout conLCn = (ConstraintLayout) bindings[3];
        ConstraintLayout conLEn = (ConstraintLayout) bindings[6];
        ImageView ivSelectCn = (ImageView) bindings[5];
        ImageView ivSelectDef = (ImageView) bindings[2];
        ImageView ivSelectEn = (ImageView) bindings[8];
        TextView tv1 = (TextView) bindings[4];
        TextView tv2 = (TextView) bindings[7];
        TextView tvCancel = (TextView) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and asks for a rebind.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
