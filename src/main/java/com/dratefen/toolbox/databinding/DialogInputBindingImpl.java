/*
 * Input dialog binding that maps the root and four id'd views into a five-slot array through
 * sViewsWithIds. It casts each view to check its type but keeps them only as constructor locals,
 * so none are exposed. invalidateAll sets the dirty bit and requests a rebind, and executeBindings
 * only clears it.
 */
package com.dratefen.toolbox.databinding;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;

public class DialogInputBindingImpl extends DialogInputBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings returns true until executeBindings sets
     * it to 0.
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
        // Returns true for every variable id, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogInputBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // Five slots: index 0 for the root LinearLayout plus tvTitle, etInput, tvCancel and
        // tvConfirm at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, null, sViewsWithIds);
        // The casts check that each mapped view has the expected type.
        final android.widget.EditText etInput = (android.widget.EditText) bindings[2];
        final android.widget.TextView tvCancel = (android.widget.TextView) bindings[3];
        final android.widget.TextView tvConfirm = (android.widget.TextView) bindings[4];
        final android.widget.TextView tvTitle = (android.widget.TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's own tag is cleared on the line above.
        setRootTag(view);
        // Called last, so the rebind request is made only once every view is mapped and the root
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
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

}
