/*
 * Abstract binding base holding a LedgerViewModel variable. It gives ViewDataBinding one
 * observable slot, which the implementation uses for records.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;

public abstract class UiLedgerBinding extends ViewDataBinding {

    public LedgerViewModel viewModel;

    public UiLedgerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
