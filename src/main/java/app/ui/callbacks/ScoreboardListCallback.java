/*
 * Callbacks for the scoreboard list screen, chosen by classId. 0 opens a dialog to rename a
 * record, and 1 asks for confirmation before deleting the record with the given id. Any other
 * value sets load-more and ends the refresh and load-more animations. The actual rename and delete
 * are done by the UiCallbackDispatcher and ViewActionTask handed to the dialogs; this class only
 * builds and shows the dialogs.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.ms.refresh.SmartRefreshLayout;

import app.action.ViewActionTask;
import app.collage.UiCallbackDispatcher;
import app.common.Intrinsics;
import app.functional.UnitValue;
import app.listener.DialogHelper;
import app.model.HistoryRecord;
import functional.callback.Callback1;

public final class ScoreboardListCallback implements Callback1 {
    public final int classId;
    public final ScoreboardListUI ui;

    public ScoreboardListCallback(ScoreboardListUI scoreboardListUI, int i) {
        this.classId = i;
        this.ui = scoreboardListUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                ScoreboardListUI activity = this.ui;
                int i = ScoreboardListUI.$stable;
                // A null record opens no dialog; otherwise the input is prefilled with the
                // record's current title.
                if (historyRecord != null) {
                    activity.getClass();
                    DialogHelper.showInputDialog(activity, new UiCallbackDispatcher(5, activity, historyRecord), ((HistoryRecord) historyRecord).getTitle(), "修改记分标题", 16).show();
                }
                return UnitValue.INSTANCE;
            case 1:
                Long l = (Long) obj;
                ScoreboardListUI activity2 = this.ui;
                int i2 = ScoreboardListUI.$stable;
                // A null id shows nothing; otherwise the id is passed on to the ViewActionTask
                // that runs on confirm.
                if (l != null) {
                    l.longValue();
                    DialogHelper.showMessageDialog(DialogHelper.INSTANCE, activity2, "确定删除该记分信息吗？，删除后不可恢复", R.string.text_delete, new ViewActionTask(5, activity2, l));
                }
                return UnitValue.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                ScoreboardListUI activity3 = this.ui;
                int i3 = ScoreboardListUI.$stable;
                // True (the last page came back short) disables load-more and false re-enables it.
                SmartRefreshLayout smartRefreshLayout = activity3.getBinding().refreshLayout;
                smartRefreshLayout.setEnableLoadMore(!Intrinsics.areEqual(bool, true));
                // Both finish calls are made so that whichever animation is running stops, whether
                // the page came from a refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                return UnitValue.INSTANCE;
        }
    }
}
