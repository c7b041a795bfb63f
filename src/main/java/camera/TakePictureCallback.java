package camera;

import android.hardware.Camera;

import app.camera.CameraTimerHolder;
import app.capture.CameraCallbackHolder;
import app.tasks.TaskDispatchRunnable;

/**
 * The JPEG of a photo the ID-card camera took: the preview goes on, and the picture is cropped to
 * the card frame and saved in the background.
 */
public final class TakePictureCallback implements Camera.PictureCallback {
    public final CameraControl control;
    public final CameraCallbackHolder holder;

    public TakePictureCallback(CameraControl control, CameraCallbackHolder holder) {
        this.control = control;
        this.holder = holder;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        control.resumePreview();
        control.takingPicture.set(false);
        CameraTimerHolder.executor.execute(new TaskDispatchRunnable(3, holder, data));
    }
}
