/*
 * Forwards the refresh layout's two gestures to the scoreboard view model, which does the loading.
 * The listener holds no state beyond the screen reference, so it stays valid only as long as that
 * screen's view model does.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;

import app.common.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh listener for ScoreboardListUI; a refresh reloads the first page
 * (loadScoreboards(false)), a load-more appends the next (loadScoreboards(true)).
 */
public final class ScoreboardRefreshListener implements OnRefreshLoadMoreListener {
    public final ScoreboardListUI ui;

    public ScoreboardRefreshListener(ScoreboardListUI scoreboardListUI) {
        this.ui = scoreboardListUI;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Only onRefresh checks its layout argument, so a null one throws here; onLoadMore never
        // looks at its argument.
        Intrinsics.checkNotNullParameter(refreshLayout, "p0");
        int i = ScoreboardListUI.$stable;
        ((ScoreboardListVM) this.ui.getViewModel()).loadScoreboards(false);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((ScoreboardListVM) this.ui.getViewModel()).loadScoreboards(true);
    }
}
