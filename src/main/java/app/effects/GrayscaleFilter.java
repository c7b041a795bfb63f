/*
 * Converts an image file to single-channel grayscale with OpenCV and returns the path where
 * MatSaver writes the result.
 */
package app.effects;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.image.MatSaver;
import app.util.Logger;

public final class GrayscaleFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "黑白";
    }

    @Override
    public String applyFilter(String sourcePath) {
        if (!OpenCVLoader.initDebug()) {
            Logger.logError("OpenCV initialization failed.");
        }
        Mat gray = new Mat();
        Mat source = Imgcodecs.imread(sourcePath);
        // imread gives BGR channel order, which is what BGR2GRAY expects; the gray Mat comes out
        // with one channel.
        Imgproc.cvtColor(source, gray, Imgproc.COLOR_BGR2GRAY);
        String tempPath = MatSaver.saveMatToFile(gray);
        source.release();
        return tempPath;
    }
}
