/*
 * Darkens the edges of a picture with a GPUImage vignette and saves the result as a new temporary
 * image. applyFilter decodes the source file, renders it through the filter, logs the bitmap and
 * returns the saved path.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.dratefen.toolbox.app.App;

import app.common.Intrinsics;
import app.image.TempImageFiles;
import app.util.Logger;
import jp.co.cyberagent.android.gpuimage.GPUImage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * 暗黑角
 */
public final class VignetteProcessor implements FilterEffect {
    public static final int $stable = 0;

    /**
     * 滤镜名称
     *
     * @return 滤镜
     */
    @Override
    public final String name() {
        return "晕影";
    }


    /**
     * 应用滤镜
     *
     * @param sourcePath 源图片路径
     * @return 处理后的图片路径
     */
    @Override
    public final String applyFilter(String sourcePath) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        GPUImage filter = new GPUImage(App.Companion.getContext());
        PointF center = new PointF(0.5f, 0.5f);
        // The RGB components are all zero, so the vignette fades to black.
        float[] color = {0.0f, 0.0f, 0.0f};
        // The center (0.5, 0.5) is the middle of the image in normalized coordinates. The shading
        // starts at distance 0.3 from the center and reaches full strength at 0.75.
        GPUImageVignetteFilter vignetteFilter = new GPUImageVignetteFilter(center, color, 0.3f, 0.75f);
        filter.setFilter(vignetteFilter);
        filter.setImage(BitmapFactory.decodeFile(sourcePath));
        Bitmap bmp = filter.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        // Save the filtered bitmap and return its path
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        Intrinsics.checkNotNull(bmp);
        // The name is "temp_" followed by the current time in milliseconds.
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
