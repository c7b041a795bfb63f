package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiLedgerBinding;
import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.DialogHelper;
import app.util.ToastHelper;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class LedgerUI extends BaseActivity<UiLedgerBinding, LedgerViewModel> {
    public static final int $stable = 8;

    @Override
    public final boolean isNightMode() {
        return true;
    }

    /**
     * The add button asks for an entry ("remark amount", "+" before the amount for income).
     */
    @Override
    public final void initViewObservable() {
        getViewModel().addEvent.observe(this, event -> DialogHelper.showInputDialog(this, text -> {
            if (!getViewModel().addRecord((String) text)) {
                ToastHelper.showText(getString(R.string.text_input));
            }
            return Unit.INSTANCE;
        }, "", getString(R.string.text_ledger), 0).show());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_ledger;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

}
