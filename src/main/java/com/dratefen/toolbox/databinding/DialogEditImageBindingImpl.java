/*
 * Edit-image dialog binding that maps the root and eight id'd views into a nine-slot array, then
 * passes them to the superclass in its parameter order. invalidateAll sets the dirty bit and
 * requests a rebind. executeBindings only clears the bit, because no variables are bound.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;

public class DialogEditImageBindingImpl extends DialogEditImageBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * -1 has all bits set, so hasPendingBindings is true until executeBindings zeroes the flag.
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
        // Every variable id is accepted and reported as set, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogEditImageBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private DialogEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is camera, chooseAlbum, delete, edit, line1, line2, title,
        // tvCancel. These map to indices 2, 3, 6, 4, 5, 7, 1 and 8, so delete (6) is read before
        // edit (4).
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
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
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.chooseAlbum, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
    }

}
