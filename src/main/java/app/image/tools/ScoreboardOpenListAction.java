/*
 * Binding action that starts the ScoreboardListUI screen from the scoreboard view model with no
 * extras bundle.
 */
package app.image.tools;

import android.os.Bundle;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardOpenListAction implements VoidCallback {
    public final ScoreboardVM vm;

    public ScoreboardOpenListAction(ScoreboardVM vm) {
        this.vm = vm;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.vm.startActivity(ScoreboardListUI.class, (Bundle) null);
    }
}
