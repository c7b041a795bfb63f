/*
 * Alpha dialog binding that maps the root and three id'd views into a four-slot array and passes
 * them to the superclass. invalidateAll sets the dirty flag and requests a rebind. executeBindings
 * clears the flag without writing to any view, and hasPendingBindings reports whether the flag is
 * nonzero.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;

public class DialogAlphaBindingImpl extends DialogAlphaBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The initial -1 keeps hasPendingBindings true until executeBindings resets the flag to 0.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogAlphaBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogAlphaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 (seekbarInput) is read as the seek bar, 1 (textPxSize) as the value text and 3
        // (tvClose) as the close view. This follows the superclass parameter order, not index
        // order.
        super(bindingComponent, root, (SeekBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Index of each view with an id in the bindings array.
    public final static android.util.SparseIntArray sViewsWithIds
    ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textPxSize, 1);
        sViewsWithIds.put(R.id.seekbarInput, 2);
        sViewsWithIds.put(R.id.tvClose, 3);
    }

}
