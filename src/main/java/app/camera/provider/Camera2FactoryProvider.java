/*
 * Supplies CameraX with a camera factory: each newInstance call builds a new Camera2CameraFactory
 * from the given context, the thread configuration and the optional selector that limits the
 * available cameras.
 */
package app.camera.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {
    public Camera2FactoryProvider() {
    }

    @NonNull
    @Override
    public final CameraFactory newInstance(@NonNull Context context, @NonNull CameraThreadConfig threadConfig, @Nullable CameraSelector availableCamerasSelector) throws InitializationException {
        // Failures while building the factory reach the caller as the declared
        // InitializationException.
        return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector);
    }
}
