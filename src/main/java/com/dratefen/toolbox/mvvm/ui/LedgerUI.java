package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiLedgerBinding;
import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;
import com.ms.mvvmpower.base.BaseActivity;

@StabilityInferred(parameters = 0)
public final class LedgerUI extends BaseActivity<UiLedgerBinding, LedgerViewModel> {
    public static final int $stable = 8;

    @Override
    public final boolean isNightMode() {
        return true;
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
