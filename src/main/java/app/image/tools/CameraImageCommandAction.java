/*
 * Binding action that fires CameraImageTrVM's general command event, as distinct from the
 * imageCommand that CameraImageAction fires.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

import app.binding.command.VoidCallback;

public final class CameraImageCommandAction implements VoidCallback {

    public final CameraImageTrVM viewModel;

    public CameraImageCommandAction(CameraImageTrVM cameraImageTrVM) {
        this.viewModel = cameraImageTrVM;
    }

    @Override
    public final void call() {
        this.viewModel.command.call();
    }

}
