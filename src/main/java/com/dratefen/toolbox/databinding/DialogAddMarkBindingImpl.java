/*
 * Add-mark dialog binding that maps the layout's nine id'd views and the root into an array
 * through sViewsWithIds. It casts each view to its expected type but keeps them only as
 * constructor locals, so no views are exposed. After the root is tagged, invalidateAll sets the
 * dirty bit and requests a rebind. executeBindings then only clears the flag, because no variables
 * are bound.
 */
package com.dratefen.toolbox.databinding;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;

public class DialogAddMarkBindingImpl extends DialogAddMarkBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The value -1 has every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. invalidateAll narrows the flag to bit 1, and
     * executeBindings resets it to 0.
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
        // Reports every variable id as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    public DialogAddMarkBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // The size 10 is the highest index in sViewsWithIds (9) plus one. Slot 0 holds the root,
        // which the LinearLayout cast below relies on.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, null, sViewsWithIds);
        // The casts check that each mapped view has the expected type.
        final com.dratefen.toolbox.mvvm.view.CircleView circleColor = (com.dratefen.toolbox.mvvm.view.CircleView) bindings[3];
        final android.widget.EditText etInput = (android.widget.EditText) bindings[2];
        final android.widget.SeekBar seekbarAlpha = (android.widget.SeekBar) bindings[6];
        final android.widget.SeekBar seekbarInput = (android.widget.SeekBar) bindings[4];
        final android.widget.TextView textAlpha = (android.widget.TextView) bindings[7];
        final android.widget.TextView textPxSize = (android.widget.TextView) bindings[5];
        final android.widget.TextView tvCancel = (android.widget.TextView) bindings[8];
        final android.widget.TextView tvConfirm = (android.widget.TextView) bindings[9];
        final android.widget.TextView tvTitle = (android.widget.TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view. The root's own tag was cleared just before.
        setRootTag(view);
        // Runs last, so the first rebind is requested only after every view is mapped and the root
        // is tagged.
        invalidateAll();
    }

    // Index of each view with an id in the bindings array.
    public final static android.util.SparseIntArray sViewsWithIds
    ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.circleColor, 3);
        sViewsWithIds.put(R.id.seekbarInput, 4);
        sViewsWithIds.put(R.id.textPxSize, 5);
        sViewsWithIds.put(R.id.seekbarAlpha, 6);
        sViewsWithIds.put(R.id.textAlpha, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }

}
