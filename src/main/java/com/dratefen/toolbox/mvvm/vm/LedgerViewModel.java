package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

import app.data.model.AccountRecord;

import app.image.tools.LedgerHeaderViewModel;
import app.image.tools.LedgerItemViewModel;

import binding.adapter.ItemBinding;

/**
 * 记账账本 ViewModel。
 */
@StabilityInferred(parameters = 0)
public final class LedgerViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableArrayList records = new ObservableArrayList();

    public final ItemBinding addCommand = ItemBinding.of(new u37f(26));

    /**
     * The list is filled with fixed sample records. Header and item view models are interleaved,
     * so insertion order is the list order.
     */
    public LedgerViewModel() {
        super(new UserRepository());

        // Each entry gets its own AccountRecord, so editing one record never changes another, even
        // when their values match.
        AccountRecord r1 = new AccountRecord();
        r1.setType(1); r1.setRemark("车位"); r1.setAmount(99.0);
        records.add(new LedgerHeaderViewModel(this, r1, false));

        AccountRecord r2 = new AccountRecord();
        r2.setType(1); r2.setRemark("车位"); r2.setAmount(99.0);
        records.add(new LedgerItemViewModel(this, r2, true));

        AccountRecord r3 = new AccountRecord();
        r3.setType(2); r3.setRemark("工资"); r3.setAmount(999.0);
        records.add(new LedgerItemViewModel(this, r3, true));

        AccountRecord r4 = new AccountRecord();
        r4.setType(1); r4.setRemark("车位"); r4.setAmount(99.0);
        records.add(new LedgerHeaderViewModel(this, r4, true));

        AccountRecord r5 = new AccountRecord();
        r5.setType(1); r5.setRemark("车位"); r5.setAmount(99.0);
        records.add(new LedgerItemViewModel(this, r5, true));

        AccountRecord r6 = new AccountRecord();
        r6.setType(2); r6.setRemark("工资"); r6.setAmount(999.0);
        records.add(new LedgerItemViewModel(this, r6, false));
    }
}
