package host;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Stands in, on the Robolectric host only, for the GPU that GPUImage (2.1.0) renders its filters
 * on: the host has no OpenGL ES, so GPUImage's check for it would refuse and its off-screen EGL
 * render can't run. Here the check passes and the render hands back the picture unchanged, so the
 * app's code runs through GPUImage to its result. On a phone the GPU draws the filter.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {

    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        return true;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
