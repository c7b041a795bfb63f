/*
 * Binding action that fires BrushMarkVM's command event when invoked, with no arguments or checks
 * of its own.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

import app.binding.command.VoidCallback;

public final class BrushMarkCommandAction implements VoidCallback {

    public final BrushMarkVM viewModel;

    public BrushMarkCommandAction(BrushMarkVM brushMarkVM) {
        this.viewModel = brushMarkVM;
    }

    @Override
    public final void call() {
        this.viewModel.command.call();
    }

}
