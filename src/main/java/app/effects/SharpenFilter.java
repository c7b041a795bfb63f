/*
 * Sharpens an image file with OpenCV by convolving it with a fixed 3x3 kernel, then returns the
 * path where MatSaver writes the result.
 */
package app.effects;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.image.MatSaver;
import app.util.Logger;

public final class SharpenFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "锐化";
    }

    @Override
    public String applyFilter(String sourcePath) {
        if (!OpenCVLoader.initDebug()) {
            Logger.logError("OpenCV initialization failed.");
        }
        Mat img = Imgcodecs.imread(sourcePath);
        Mat imgSharp = new Mat();
        // 3x3 sharpening kernel
        Mat kernel = new Mat(3, 3, CvType.CV_32F);
        // Values fill the kernel row by row: centre 5, four neighbours -1. The weights sum to 1,
        // so a flat area of 100 stays at 5×100 − 4×100 = 100, while edges are pushed apart.
        kernel.put(0, 0, new double[]{0.0d, -1.0d, 0.0d, -1.0d, 5.0d, -1.0d, 0.0d, -1.0d, 0.0d});
        // A depth of -1 keeps the source depth, so 8-bit input gives 8-bit output.
        Imgproc.filter2D(img, imgSharp, -1, kernel);
        String tempPath = MatSaver.saveMatToFile(imgSharp);
        img.release();
        kernel.release();
        return tempPath;
    }
}
