/*
 * Opens the WritingUI screen through the home view model's startActivity, passing null as the
 * second argument.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.WritingUI;
import com.dratefen.toolbox.mvvm.vm.HomeViewModel;

public final class WritingNavigateAction implements VoidCallback {
    public final HomeViewModel model;

    public WritingNavigateAction(HomeViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        this.model.startActivity(WritingUI.class, null);
    }
}
