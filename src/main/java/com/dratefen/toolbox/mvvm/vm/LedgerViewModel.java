package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;

import app.net.api.UserRepository;

import app.data.model.AccountRecord;

import app.image.tools.LedgerHeaderViewModel;
import app.image.tools.LedgerItemViewModel;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import json.JsonUtil;

import app.util.PreferencesStore;

/**
 * 记账账本 ViewModel。
 */
@StabilityInferred(parameters = 0)
public final class LedgerViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableArrayList records = new ObservableArrayList();

    public final ItemBinding itemBinding = ItemBinding.of(new u37f(26));

    /** Posted by the add button; the screen asks for the new entry. */
    public final SingleLiveEvent addEvent = new SingleLiveEvent();

    public final BindingCommand imageCommand = new BindingCommand(() -> addEvent.call());

    /**
     * The list is filled with fixed sample records. Header and item view models are interleaved,
     * so insertion order is the list order.
     */
    public LedgerViewModel() {
        super(new UserRepository());
        // A stored ledger is shown with its balance; the sample rows below stand in until the
        // first entry is added.
        String stored = PreferencesStore.getString("ledger_records");
        if (stored != null) {
            showRecords(JsonUtil.parseArray(AccountRecord.class, stored));
            return;
        }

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

    /**
     * Adds an entry typed as "remark amount": the last word is the amount, a leading "+" makes it
     * income, otherwise it is an expense. Stores the ledger and shows it. False when no amount is
     * given.
     */
    public final boolean addRecord(String input) {
        String text = input == null ? "" : input.trim();
        int split = text.lastIndexOf(' ');
        String amountText = text.substring(split + 1);
        boolean income = amountText.startsWith("+");
        double amount;
        try {
            amount = Math.abs(Double.parseDouble(amountText));
        } catch (NumberFormatException e) {
            return false;
        }
        String stored = PreferencesStore.getString("ledger_records");
        List<AccountRecord> list = stored == null ? new java.util.ArrayList<>() : JsonUtil.parseArray(AccountRecord.class, stored);
        AccountRecord record = new AccountRecord();
        record.setType(income ? 2 : 1);
        record.setRemark(split < 0 ? "" : text.substring(0, split).trim());
        record.setAmount(amount);
        list.add(record);
        PreferencesStore.putString2("ledger_records", JsonUtil.toJson(list));
        showRecords(list);
        return true;
    }

    /**
     * The rows: a header, the balance (income minus expenses; type 1 when below zero), then each
     * entry, newest first.
     */
    public final void showRecords(List<AccountRecord> list) {
        records.clear();
        double balance = 0;
        for (AccountRecord record : list) {
            Integer type = record.getType();
            double amount = record.getAmount() == null ? 0 : record.getAmount();
            balance += type != null && type == 1 ? -amount : amount;
        }
        AccountRecord total = new AccountRecord();
        total.setType(balance < 0 ? 1 : 2);
        total.setRemark("合计");
        total.setAmount(balance);
        records.add(new LedgerHeaderViewModel(this, total, false));
        records.add(new LedgerItemViewModel(this, total, false));
        for (int i = list.size() - 1; i >= 0; i--) {
            records.add(new LedgerItemViewModel(this, list.get(i), i == 0));
        }
    }
}
