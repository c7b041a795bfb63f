package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;

import app.common.Intrinsics;
import app.refresh.RefreshLayout;
import app.refresh.RefreshListener;

/**
 * Pull-to-refresh listener for ScoreboardListUI; every refresh reloads through
 * loadScoreboards(true) on its view model.
 */
public final class ScoreboardRefreshListener implements RefreshListener {
    public final ScoreboardListUI ui;

    public ScoreboardRefreshListener(ScoreboardListUI scoreboardListUI) {
        this.ui = scoreboardListUI;
    }

    @Override // app.refresh.RefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "p0");
        int i = ScoreboardListUI.$stable;
        ((ScoreboardListVM) this.ui.getViewModel()).loadScoreboards(true);
    }
}
