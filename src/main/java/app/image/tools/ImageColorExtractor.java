/*
 * Collects the set of distinct, coarsely quantized RGB colors in an image file as packed Android
 * color ints. Images with a side of 500 px or more are first shrunk to fit within 400 px, which
 * bounds the number of pixels visited. OpenCV must be initialised before reading, so initOpenCv
 * runs first on each call.
 */
package app.image.tools;

import android.graphics.Color;

import app.image.OpenCvUtils;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import u12a.u52a;

public final class ImageColorExtractor implements u52a {
    public static final ImageColorExtractor INSTANCE = new ImageColorExtractor();

    @Override
    public final Object apply(Object it) {
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        OpenCvUtils.INSTANCE.initOpenCv();
        Mat mat = Imgcodecs.imread(path);
        // Example, 800x600: scaleX is 0.5 and scaleY about 0.667, so the smaller value 0.5 wins,
        // giving 400x300 with the aspect ratio kept. A 499x499 image is left as is.
        if (mat.width() >= 500 || mat.height() >= 500) {
            int oldWidth = mat.width();
            int oldHeight = mat.height();
            double targetSize = 400.0;
            double scaleX = targetSize / oldWidth;
            double scaleY = targetSize / oldHeight;
            double scale = Math.min(scaleX, scaleY);
            int newWidth = (int) (oldWidth * scale);
            int newHeight = (int) (oldHeight * scale);
            Mat scaledMat = new Mat(new Size(newWidth, newHeight), CvType.CV_8UC4);
            Imgproc.resize(mat, scaledMat, new Size(newWidth, newHeight));
            mat = scaledMat;
        }
        // imread yields BGR channel order. Converting makes index 0 red, 1 green and 2 blue for
        // the loop below.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2RGB);
        HashSet colorSet = new HashSet();
        // Each channel is snapped down to a multiple of this step
        int k = (int) Math.round(255 / 7.0);
        int rows = mat.rows();
        for (int row = 0; row < rows; row++) {
            int cols = mat.cols();
            for (int col = 0; col < cols; col++) {
                double[] doubleArray = mat.get(row, col);
                // Pixels with fewer than three channels are skipped.
                if (doubleArray.length >= 3) {
                    int r = (int) doubleArray[0];
                    int g = (int) doubleArray[1];
                    int b = (int) doubleArray[2];
                    // Integer division floors to the step: for example, 200 / 36 = 5, times 36 =
                    // 180, and 255 maps to 252.
                    int rQuantized = (r / k) * k;
                    int gQuantized = (g / k) * k;
                    int bQuantized = (b / k) * k;
                    // The HashSet drops duplicates, so many pixels that map to the same quantized
                    // color add one entry. Color.rgb sets alpha to full.
                    colorSet.add(Integer.valueOf(Color.rgb(rQuantized, gQuantized, bQuantized)));
                }
            }
        }
        return colorSet;
    }
}
