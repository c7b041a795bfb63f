/*
 * Success callback shared by the scoreboard list and the scoreboard editor. mode is fixed by the
 * constructor: the list constructor sets 0 and the editor constructor sets 1. append means "add to
 * existing rows" in mode 0 and "reset the board after saving" in mode 1.
 */
package app.image.tools;

import androidx.databinding.ObservableArrayList;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.model.HistoryRecord;
import app.util.Logger;
import app.util.PreferencesStore;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;
import functional.callback.Callback1;

import java.util.List;

public final class ScoreboardResultHandler implements Callback1 {

    public final boolean append;
    public final BaseViewModel viewModel;
    public final int mode;

    public ScoreboardResultHandler(ScoreboardListVM viewModel, boolean append) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.append = append;
    }

    /**
     * The parameter order differs from the list constructor, which is what keeps the two overloads
     * distinct.
     */
    public ScoreboardResultHandler(boolean append, ScoreboardVM viewModel) {
        this.mode = 1;
        this.append = append;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object v) {
        switch (mode) {
            case 0: {
                ScoreboardListVM viewModel = (ScoreboardListVM) this.viewModel;
                List<HistoryRecord> list = (List<HistoryRecord>) v;
                Intrinsics.checkNotNullParameter(list, "it");
                viewModel.dismissDialog();
                // A page shorter than 30 records sets true; for example, 12 records give true and
                // 30 give false.
                viewModel.toastEvent.setValue(list.size() < 30);
                ObservableArrayList<MultiItemViewModel> items = viewModel.items;
                // Without append the list is replaced; with append the new records follow the
                // existing rows.
                if (!append) {
                    items.clear();
                }
                int i = 0;
                for (HistoryRecord tempJSONObject : list) {
                    // i is the position within this result only, and starts at 0 even when
                    // appending.
                    items.add(new ScoreboardItemVM(viewModel, tempJSONObject, i));
                    i++;
                }
                // Covers both an empty first load and an empty list left after clearing.
                if (items.isEmpty()) {
                    items.add(new ScoreboardListItemVM(viewModel));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ScoreboardVM viewModel = (ScoreboardVM) this.viewModel;
                // Unboxes a Long, so a null value throws NullPointerException.
                long newId = (Long) v;
                // With append the board is reset and newId is not stored. Otherwise newId becomes
                // the saved id, which ScoreboardDeleteAction resets if that record is deleted.
                if (append) {
                    viewModel.resetScoreboard();
                } else {
                    PreferencesStore.putString("scoreboard_change_save_id", String.valueOf(newId));
                }
                // The change flag is cleared in both branches.
                PreferencesStore.putBoolean("scoreboard_change", false);
                viewModel.uiChangeLiveData.toastEvent.postValue("保存成功，可在记分列表中查看");
                viewModel.dismissDialog();
                Logger.logError("scoreboardSave:" + newId);
                return UnitValue.INSTANCE;
            }
        }
    }
}
