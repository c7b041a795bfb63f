/*
 * Binds a layout whose root is a LinearLayout holding seven id-tagged views. It places them in an
 * eight-slot array and hands five of them to DialogLanguageBinding. Construction maps the views,
 * tags the root and then marks the binding dirty. Because there are no variables or observed
 * fields to push into views, invalidateAll and executeBindings only set and clear mDirtyFlags
 * under the instance lock.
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

public class DialogLanguageBindingImpl extends DialogLanguageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so indexes
     * run from 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conLCn, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.ivSelectCn, 3);
        sViewsWithIds.put(R.id.conLEn, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.ivSelectEn, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    public DialogLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 8 must exceed the largest slot in sViewsWithIds, which is 7, or mapBindings
        // would have no room for tvCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 1 and 4 are the two
        // ConstraintLayouts, 3 and 6 the ImageViews, and 7 the TextView.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        TextView tv1 = (TextView) bindings[2];
        TextView tv2 = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first so setRootTag can record this binding on the root
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding stale; requestRebind then
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use; returns true from construction until
        // executeBindings clears the flag.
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
        // With no expressions to evaluate, a pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
