/*
 * Runs after a scoreboard record is deleted. It shows a success toast, dismisses the dialog, and
 * removes the first row whose record id matches. If that id was the stored save id, the stored
 * value is reset to "0". An emptied list gets a placeholder row.
 */
package app.image.tools;

import androidx.databinding.ObservableArrayList;

import app.functional.UnitValue;
import app.util.PreferencesStore;
import app.util.StringUtils;
import app.util.ToastHelper;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import functional.callback.Callback1;

public final class ScoreboardDeleteAction implements Callback1 {

    public final long scoreboardId;

    public final ScoreboardListVM viewModel;

    public ScoreboardDeleteAction(ScoreboardListVM viewModel, long scoreboardId) {
        this.scoreboardId = scoreboardId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object v) {
        ToastHelper.showResource(R.string.del_success);
        viewModel.dismissDialog();
        ObservableArrayList<MultiItemViewModel> items = viewModel.items;
        // i counts every row, including rows that are not scoreboard items, so remove(i) hits the
        // matched row.
        int i = 0 ;
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof ScoreboardItemVM) {
                Long id = ((ScoreboardItemVM) multiItemViewModel).record.getId();
                if (id != null && id == scoreboardId) {
                    // 删除的正是当前保存的记分时，清除保存的id
                    String id_temp = PreferencesStore.getString("scoreboard_change_save_id");
                    // A missing or empty stored id counts as 0. For example, a stored "12" with
                    // scoreboardId 12 is reset.
                    long id_local = (id_temp == null || StringUtils.isNullOrEmpty(id_temp))?0:Long.parseLong(id_temp);
                    if(id_local == scoreboardId){
                        PreferencesStore.putString("scoreboard_change_save_id", String.valueOf(0));
                    }

                    items.remove(i);
                    // Stopping right after removal keeps the for-each from going on over a list it
                    // has just changed.
                    break;
                }
            }
            i++;
        }
        // 列表为空时显示空状态项
        if (items.isEmpty()) {

            items.add(new ScoreboardListItemVM(viewModel));
        }
        return UnitValue.INSTANCE;
    }
}
