/*
 * Abstract data binding for the ledger title row, declaring no views and zero observed fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLedgerTitleBinding extends ViewDataBinding {

    public ItemLedgerTitleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
