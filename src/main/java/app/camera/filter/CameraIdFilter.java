/*
 * Implements a CameraX CameraFilter whose behaviour is chosen by the int given at construction.
 * With 0, the stored value is cast to String and passed with the camera list to
 * Camera2CameraCoordinator.Ϳ; with any other number, it is cast to CameraInfoInternal and passed
 * to CameraInfoInternal.Ϳ.
 */
package app.camera.filter;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    public final int capture;
    public final Object features;

    public CameraIdFilter(Object value, int i) {
        this.capture = i;
        this.features = value;
    }

    @NonNull
    @Override
    public final List filter(@NonNull List cameraInfos) {
        int i = this.capture;
        Object value = this.features;
        switch (i) {
            case 0:
                return Camera2CameraCoordinator.Ϳ((String) value, cameraInfos);
            default:
                return CameraInfoInternal.Ϳ((CameraInfoInternal) value, cameraInfos);
        }
    }
}
