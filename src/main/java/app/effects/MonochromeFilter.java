/*
 * Tints an image file with GPUImage's monochrome filter at its default colour and intensity. The
 * decoded Bitmap is rendered offscreen by a GPUImage bound to the app context. The result is saved
 * under "temp_" plus the current milliseconds, and the path from saveBitmapToTemp is returned.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratefen.toolbox.app.App;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

import app.image.TempImageFiles;
import app.util.Logger;

public final class MonochromeFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "单色";
    }

    @Override
    public String applyFilter(String sourcePath) {
        GPUImageMonochromeFilter filter = new GPUImageMonochromeFilter();
        GPUImage gpuImage = new GPUImage(App.Companion.getContext());
        gpuImage.setFilter(filter);
        Bitmap src = BitmapFactory.decodeFile(sourcePath);
        gpuImage.setImage(src);
        // Works only after setFilter and setImage, since it draws the current image with the
        // current filter.
        Bitmap bmp = gpuImage.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
