/*
 * Provides CameraX's CameraDeviceSurfaceManager by passing the context, the optional camera-id
 * object and the limiting camera set straight to Camera2Config.Ԩ and returning its value
 * unchanged; initialization errors propagate as InitializationException.
 */
package app.camera.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    public SurfaceManagerProvider() {
    }

    @NonNull
    @Override
    public final CameraDeviceSurfaceManager newInstance(@NonNull Context context, @Nullable Object availableCameraIds, @NonNull Set availableCamerasLimiter) throws InitializationException {
        // Delegate to static factory function
        return Camera2Config.Ԩ(context, availableCameraIds, availableCamerasLimiter);
    }
}
