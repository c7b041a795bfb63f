/*
 * Applies a tone curve, read from the tone_cuver_sample raw resource, to a picture with GPUImage
 * and saves the result as a temporary image. The resource is parsed on every call into four point
 * curves: a master RGB curve followed by red, green and blue. The filter is then run on the
 * decoded source file, and the path from TempImageFiles is returned.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.common.Intrinsics;
import app.image.TempImageFiles;
import app.util.Logger;
import jp.co.cyberagent.android.gpuimage.GPUImage;

import filters.ToneCurveFilter;

/**
 * 色调
 */
public final class ToneCurveProcessor implements FilterEffect {
    public static final int $stable = 0;

    /**
     * 滤镜名称
     *
     * @return 滤镜
     */
    @Override
    public final String name() {
        return "色调";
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
        GPUImage gpuImage = new GPUImage(App.Companion.getContext());
        ToneCurveFilter pe = new ToneCurveFilter();
        // The stream holds big numbers of 16-bit values read one at a time with readShort: a
        // version, a curve count, then for each curve its point count and point pairs.
        InputStream inputStream = App.Companion.getContext().getResources().openRawResource(R.raw.tone_cuver_sample);


        try {
            int totalNumberOfLines;
            ArrayList allCurves;
            // Version
            ToneCurveFilter.readShort(inputStream);
            // Number of curves
            totalNumberOfLines = ToneCurveFilter.readShort(inputStream);
            // The size passed here is only an initial capacity; the list grows to the number of
            // curves read.
            allCurves = new ArrayList(totalNumberOfLines);

            for (int curveIndex = 0; curveIndex < totalNumberOfLines; ++curveIndex) {
                // Number of points in the curve
                int numberOfPoints = ToneCurveFilter.readShort(inputStream);
                PointF[] points = new PointF[numberOfPoints];

                for (int pointIndex = 0; pointIndex < numberOfPoints; ++pointIndex) {
                    // Each point is stored as two shorts, and the first one read becomes y.
                    int y = ToneCurveFilter.readShort(inputStream);
                    int x = ToneCurveFilter.readShort(inputStream);
                    // Scales raw values by 0.003921569, so 255 becomes about 1.0 and 128 becomes
                    // about 0.502.
                    points[pointIndex] = new PointF((float) x * 0.003921569F, (float) y * 0.003921569F);
                }

                allCurves.add(points);
            }

            inputStream.close();
            // Needs at least four curves. With fewer, get throws IndexOutOfBoundsException, which
            // the IOException catch below does not handle.
            pe.rgbCurve = (PointF[]) allCurves.get(0);
            pe.redCurve = (PointF[]) allCurves.get(1);
            pe.greenCurve = (PointF[]) allCurves.get(2);
            pe.blueCurve = (PointF[]) allCurves.get(3);
        } catch (IOException e) {
            // After a read error the stack trace is printed, and the filter still runs with
            // whatever curves were assigned before the failure.
            e.printStackTrace();
        }

        // The source is decoded and filtered only after the curves are set, so the render uses the
        // loaded curves.
        gpuImage.setFilter(pe);
        gpuImage.setImage(BitmapFactory.decodeFile(sourcePath));

        Bitmap bmp = gpuImage.getBitmapWithFilterApplied();
        Logger.logError("bmp:" + bmp);
        // Save the filtered bitmap and return its path
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        Intrinsics.checkNotNull(bmp);
        return TempImageFiles.saveBitmapToTemp(tempImageFiles, bmp, "temp_" + System.currentTimeMillis());
    }
}
