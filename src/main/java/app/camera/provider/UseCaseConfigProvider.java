/*
 * Supplies CameraX with a UseCaseConfigFactory by returning Camera2Config.Ϳ for the given context
 * on each newInstance call.
 */
package app.camera.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigProvider implements UseCaseConfigFactory.Provider {
    public UseCaseConfigProvider() {
    }

    @NonNull
    @Override
    public final UseCaseConfigFactory newInstance(@NonNull Context context) {
        return Camera2Config.Ϳ(context);
    }
}
