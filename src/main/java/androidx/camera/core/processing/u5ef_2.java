/*
 * Function chosen by Ϳ. Case 0 builds a new DefaultSurfaceProcessor from a DynamicRange on every
 * apply call. Any other value maps a VideoProfileProxy through
 * BackupHdrProfileEncoderProfilesProvider.Ϳ.
 */
package androidx.camera.core.processing;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;

public final class u5ef_2 implements Function {
    public final int Ϳ;

    public u5ef_2(int i) {
        this.Ϳ = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object value) {
        int i = this.Ϳ;
        switch (i) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) value);
            default:
                return BackupHdrProfileEncoderProfilesProvider.Ϳ((EncoderProfilesProxy.VideoProfileProxy) value);
        }
    }
}
