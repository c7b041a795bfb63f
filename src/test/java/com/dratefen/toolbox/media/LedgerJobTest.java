package com.dratefen.toolbox.media;

import android.widget.EditText;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiLedgerBindingImpl;
import com.dratefen.toolbox.mvvm.ui.LedgerUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.image.tools.LedgerItemViewModel;

import static com.dratefen.toolbox.media.MediaTests.click;
import static org.junit.Assert.assertEquals;

/** The ledger: an entry typed in the add dialog is kept and counted in the balance. */
@RunWith(RobolectricTestRunner.class)
public class LedgerJobTest {

    private static void add(LedgerUI ui, String entry) throws InterruptedException {
        // the add button takes one click a second
        Thread.sleep(1100);
        click(((UiLedgerBindingImpl) ui.getBinding()).mboundView1);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(entry);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void entriesAreKeptWithTheirBalance() throws InterruptedException {
        LedgerUI ui = Robolectric.buildActivity(LedgerUI.class).setup().get();
        add(ui, "Lunch 25");
        add(ui, "Salary +1000");

        LedgerUI again = Robolectric.buildActivity(LedgerUI.class).setup().get();
        LedgerItemViewModel balance = (LedgerItemViewModel) again.getViewModel().records.get(1);
        assertEquals("975.0", balance.amount.get());
        assertEquals("Salary", ((LedgerItemViewModel) again.getViewModel().records.get(2)).remark.get());
        assertEquals("Lunch", ((LedgerItemViewModel) again.getViewModel().records.get(3)).remark.get());
    }
}
