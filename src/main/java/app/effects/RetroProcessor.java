/*
 * Gives a picture a sepia tone with GPUImage and writes the result to a new temporary image file.
 * applyFilter decodes the source file, renders it through the filter, logs the bitmap and returns
 * the path from TempImageFiles.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratefen.toolbox.app.App;

import app.common.Intrinsics;
import app.image.TempImageFiles;
import app.util.Logger;
import jp.co.cyberagent.android.gpuimage.GPUImage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * 复古
 */
public final class RetroProcessor implements FilterEffect {
    public static final int $stable = 0;

    /**
     * 滤镜名称
     *
     * @return 滤镜
     */
    @Override
    public final String name() {
        return "怀旧";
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
        // Each call builds a new GPUImage on the application context, so nothing is shared between
        // calls.
        GPUImage filter = new GPUImage(App.Companion.getContext());
        GPUImageSepiaToneFilter retroFilter = new GPUImageSepiaToneFilter();
        filter.setFilter(retroFilter);
        // decodeFile returns null for a file it cannot read or decode; that null only surfaces at
        // the checkNotNull on the result.
        filter.setImage(BitmapFactory.decodeFile(sourcePath));
        Bitmap bmp = filter.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        // Save the filtered bitmap and return its path
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        Intrinsics.checkNotNull(bmp);
        // The file name comes from the current time in milliseconds, so two calls within the same
        // millisecond ask for the same name.
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
