/*
 * Opens ScoreboardDetailUI for one list row. The row's record is serialised to JSON and passed in
 * the Bundle under the key scoreboard_detail_json, so the detail screen receives the record as a
 * string rather than an object.
 */
package app.image.tools;

import android.os.Bundle;

import com.dratefen.toolbox.mvvm.ui.ScoreboardDetailUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;

import app.binding.command.VoidCallback;
import json.JsonUtil;

public final class OpenScoreboardDetailAction implements VoidCallback {

    public final ScoreboardItemVM parent;
    public final ScoreboardListVM viewModel;

    public OpenScoreboardDetailAction(ScoreboardItemVM scoreboardItemVM, ScoreboardListVM scoreboardListVM) {
        this.parent = scoreboardItemVM;
        this.viewModel = scoreboardListVM;
    }

    @Override
    public final void call() {
        Bundle bundle = new Bundle();
        bundle.putString("scoreboard_detail_json", JsonUtil.toJson(this.parent.record));
        this.viewModel.startActivity(ScoreboardDetailUI.class, bundle);
    }

}
