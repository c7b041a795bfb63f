/*
 * Binding action that fires CameraImageTrVM's imageCommand event when invoked; it holds no state
 * beyond the view model it was given.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

import app.binding.command.VoidCallback;

public final class CameraImageAction implements VoidCallback {

    public final CameraImageTrVM viewModel;

    public CameraImageAction(CameraImageTrVM cameraImageTrVM) {
        this.viewModel = cameraImageTrVM;
    }

    @Override
    public final void call() {
        this.viewModel.imageCommand.call();
    }

}
