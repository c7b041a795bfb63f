package app.gl;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * GPUImage's OpenGlUtils.loadTexture under the name the texture-upload task uses.
 */
public final class TextureLoader {
    public static int loadTexture(Bitmap bitmap, int usedTexId, boolean recycle) {
        return OpenGlUtils.loadTexture(bitmap, usedTexId, recycle);
    }
}
