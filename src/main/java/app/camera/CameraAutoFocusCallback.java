package app.camera;

import android.hardware.Camera;

/**
 * Told when a tap-to-focus has finished; nothing more is done with it.
 */
public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    public final int kind;

    public CameraAutoFocusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
