/*
 * Applies a bulge distortion on the GPU through the app's own filter class with scale 0.5. The
 * source file is decoded, rendered offscreen by a GPUImage tied to the app context, and saved as a
 * timestamp-named temp image whose path is returned.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratefen.toolbox.app.App;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import app.image.TempImageFiles;
import app.util.Logger;

public final class BulgeFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "凸起";
    }

    @Override
    public String applyFilter(String sourcePath) {
        app.gpufilter.BulgeFilter filter = new app.gpufilter.BulgeFilter();
        filter.scale = 0.5f;
        // Sends the same 0.5 to the shader uniform at scaleLocation, so the stored field and the
        // uniform stay equal.
        filter.setFloat(filter.scaleLocation, 0.5f);
        GPUImage gpuImage = new GPUImage(App.Companion.getContext());
        gpuImage.setFilter(filter);
        Bitmap src = BitmapFactory.decodeFile(sourcePath);
        gpuImage.setImage(src);
        // setFilter and setImage both have to run before this call, because it draws the current
        // image with the current filter.
        Bitmap bmp = gpuImage.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
