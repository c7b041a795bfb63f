/*
 * A list item model for one account record in a ledger list. It picks an icon by record type and
 * exposes the remark, the amount as text and the selection state as observable fields for data
 * binding. All values are read once in the constructor, so later changes to the record do not show
 * up here.
 */
package app.image.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.data.model.AccountRecord;
import app.util.ContextHolder;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class LedgerItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final ObservableField amount;

    public final Drawable icon;

    public final ObservableField remark;

    public final ObservableField selected;

    public LedgerItemViewModel(LedgerViewModel viewModel, AccountRecord accountRecord, boolean isSelected) {
        super(viewModel);
        int i;
        u796.u52a.ֈ(viewModel, "viewModel");
        Integer intOrNull = accountRecord.getType();
        // Type 1 selects the expenses icon. A null type or any other value falls back to the
        // income icon.
        if (intOrNull == null || intOrNull.intValue() != 1) {
            i = R.mipmap.icon_income;
        } else {
            i = R.mipmap.icon_expenses;
        }

        Context context = ContextHolder.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, i);
        u796.u52a.Ԯ(drawable);
        this.icon = drawable;
        this.remark = new ObservableField(accountRecord.getRemark());
        this.amount = new ObservableField(String.valueOf(accountRecord.getAmount()));
        this.selected = new ObservableField(Boolean.valueOf(isSelected));
    }
}
