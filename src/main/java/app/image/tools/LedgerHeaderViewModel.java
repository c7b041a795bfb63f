/*
 * A list item model for the header row of a ledger list. It requires a view model and reports
 * layout id 2 to the multi-item adapter; the record and selection flag leave no state on the
 * object.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import app.data.model.AccountRecord;
import com.dratefen.toolbox.mvvm.vm.LedgerViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class LedgerHeaderViewModel extends MultiItemViewModel {
    public static final int $stable = 8;

    public LedgerHeaderViewModel(LedgerViewModel viewModel, AccountRecord accountRecord, boolean selected) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");

        new ObservableField(Boolean.valueOf(selected));
    }

    @Override
    public final int getLayoutId() {
        return 2;
    }
}
