/*
 * Opens the add-entry flow through titleEvent while the list holds at most 20 entries; otherwise
 * it shows the maximum-entries toast.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import app.binding.command.VoidCallback;
import app.util.ToastHelper;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardAddAction implements VoidCallback {
    public final ScoreboardVM vm;

    public ScoreboardAddAction(ScoreboardVM vm) {
        this.vm = vm;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        // With 20 entries the check still passes and the add is allowed; from 21 entries on, the
        // toast is shown.
        if (this.vm.entries.size() <= 20) {
            this.vm.titleEvent.call();
        } else {
            ToastHelper.showResource(R.string.score_add_max_tips);
        }
    }
}
