/*
 * Raises colour saturation to 2.0 on the GPU through the app's own saturation filter. The source
 * file is decoded, rendered offscreen by a GPUImage on the app context, and saved as a temp image
 * named "temp_" plus the current milliseconds. Its path is returned.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratefen.toolbox.app.App;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import app.image.TempImageFiles;
import app.util.Logger;

public final class SaturationFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "饱和";
    }

    @Override
    public String applyFilter(String sourcePath) {
        app.gpufilter.SaturationFilter filter = new app.gpufilter.SaturationFilter();
        filter.saturation = 2.0f;
        // Sends the same 2.0 to the uniform at saturationLocation, keeping the stored field and
        // the shader value equal.
        filter.setFloat(filter.saturationLocation, 2.0f);
        GPUImage gpuImage = new GPUImage(App.Companion.getContext());
        gpuImage.setFilter(filter);
        Bitmap src = BitmapFactory.decodeFile(sourcePath);
        gpuImage.setImage(src);
        // setFilter and setImage both need to have run, because this call draws the current image
        // with the current filter.
        Bitmap bmp = gpuImage.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
