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
import app.widget.ScrollRunnable;
import functional.callback.Callback1;

/**
 * Callback for ScoreboardListUI; classId 0 edits a record title, 1 confirms deletion by id, and
 * any other value finishes a load-more.
 */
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
                if (historyRecord != null) {
                    activity.getClass();
                    DialogHelper.showInputDialog(activity, new UiCallbackDispatcher(5, activity, historyRecord), ((HistoryRecord) historyRecord).getTitle(), "修改记分标题", 16).show();
                }
                return UnitValue.INSTANCE;
            case 1:
                Long l = (Long) obj;
                ScoreboardListUI activity2 = this.ui;
                int i2 = ScoreboardListUI.$stable;
                if (l != null) {
                    l.longValue();
                    DialogHelper.showMessageDialog(DialogHelper.INSTANCE, activity2, "确定删除该记分信息吗？，删除后不可恢复", R.string.text_delete, new ViewActionTask(5, activity2, l));
                }
                return UnitValue.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                ScoreboardListUI activity3 = this.ui;
                int i3 = ScoreboardListUI.$stable;
                // True disables load-more and false re-enables it; loadMoreSetManually is set in
                // both cases.
                if (Intrinsics.areEqual(bool, true)) {
                    SmartRefreshLayout smartRefreshLayout = activity3.getBinding().refreshLayout;
                    smartRefreshLayout.loadMoreSetManually = true;
                    smartRefreshLayout.loadMoreEnabled = false;
                } else {
                    SmartRefreshLayout smartRefreshLayout2 = activity3.getBinding().refreshLayout;
                    smartRefreshLayout2.loadMoreSetManually = true;
                    smartRefreshLayout2.loadMoreEnabled = true;
                }
                SmartRefreshLayout smartRefreshLayout3 = activity3.getBinding().refreshLayout;
                smartRefreshLayout3.getClass();
                // delay packed into the upper 16 bits, lower 16 bits hold the post delay
                int packed = Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - smartRefreshLayout3.lastActionTime))), 300) << 16;
                Boolean noMoreData = Boolean.FALSE;
                // The low 16 bits of packed are always zero, so delay is 0 and the runnable runs
                // at once. packed >> 16 recovers the clamped wait: a last action 120 ms ago gives
                // 180, so packed is 11796480.
                int delay = packed << 16 >> 16;
                ScrollRunnable scrollRunnable = new ScrollRunnable(smartRefreshLayout3, packed >> 16, noMoreData, true);
                if (delay > 0) {
                    smartRefreshLayout3.handler.postDelayed(scrollRunnable, delay);
                } else {
                    scrollRunnable.run();
                }
                SmartRefreshLayout smartRefreshLayout4 = activity3.getBinding().refreshLayout;
                smartRefreshLayout4.getClass();
                // finishLoading gets the same packed wait, recomputed from the current time.
                smartRefreshLayout4.finishLoading(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - smartRefreshLayout4.lastActionTime))), 300) << 16, false);
                return UnitValue.INSTANCE;
        }
    }
}
