/*
 * Fires the web image view model's finishEvent on each call, with no checks or state of its own.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;

public final class WebImageActionCommand implements VoidCallback {
    public final WebImageVM vm;

    public WebImageActionCommand(WebImageVM webImageVM) {
        this.vm = webImageVM;
    }

    @Override
    public final void call() {
        this.vm.finishEvent.call();
    }
}
