/*
 * Posts 1 to IdCardImageVM.saveEvent directly, without the front and back path checks that run
 * before 2 or 3 is posted.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

public final class SetStateAction implements VoidCallback {
    public final IdCardImageVM vm;

    public SetStateAction(IdCardImageVM vm) {
        this.vm = vm;
    }

    @Override
    public void call() {
        this.vm.saveEvent.setValue(1);
    }
}
