/*
 * Binding for the ledger title row that holds no view references and writes nothing into views; it
 * accepts variable 1 without storing it, and each binding pass only clears the dirty bits.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import app.image.tools.LedgerHeaderViewModel;

public class ItemLedgerTitleBindingImpl extends ItemLedgerTitleBinding  {

    public long mDirtyFlags = -1L;

    public ItemLedgerTitleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only the root view is mapped (1 slot), and its lookup tag is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLedgerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, though executeBindings only resets the flags.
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
        // Variable id 1 still returns true, with no dirty bit set and no rebind requested; any
        // other id returns false.
        if (1 == variableId) {
            // the header layout binds nothing from its view model
            LedgerHeaderViewModel viewModel = (LedgerHeaderViewModel) variable;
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
}
