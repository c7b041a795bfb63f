/*
 * Forwards each call straight to the view model's confirmCommand, so an item click reuses the
 * screen's confirm behaviour.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;

public final class GreyImageDelegateAction implements VoidCallback {
    public final GreyImageVM vm;

    public GreyImageDelegateAction(GreyImageVM vm) {
        this.vm = vm;
    }

    @Override
    public void call() {
        this.vm.confirmCommand.call();
    }
}
