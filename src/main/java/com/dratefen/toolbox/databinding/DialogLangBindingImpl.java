/*
 * Language-list dialog binding that maps the root and four id'd views into a five-slot array. It
 * passes three of them to the superclass and keeps the title only as a local. invalidateAll sets
 * the dirty bit and requests a rebind, and executeBindings clears it without binding data.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;

public class DialogLangBindingImpl extends DialogLangBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * -1 marks bindings as pending from construction, until executeBindings resets the flag to 0.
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
        // Reports every variable id as set, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogLangBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes rvLang, tvCancel and view, which come from indices 4, 3 and 1.
        super(bindingComponent, root, (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // The cast checks that index 2 is a TextView, but the binding exposes no title field.
        final android.widget.TextView title = (android.widget.TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Index of each view with an id in the bindings array.
    public final static android.util.SparseIntArray sViewsWithIds
    ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.rvLang, 4);
    }

}
