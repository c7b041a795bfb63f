/*
 * Smooths and brightens a photo with OpenCV: the file is read into a BGR Mat, blurred by an
 * edge-preserving bilateral filter, raised by a constant on every channel, then written out by
 * MatSaver, whose returned path is the result.
 */
package app.effects;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.image.MatSaver;
import app.util.Logger;

public final class BeautyFilter implements FilterEffect {
    public static final int $stable = 0;

    @Override
    public String name() {
        return "美颜";
    }

    @Override
    public String applyFilter(String sourcePath) {
        if (!OpenCVLoader.initDebug()) {
            Logger.logError("OpenCV initialization failed.");
        }
        Mat img = Imgcodecs.imread(sourcePath);
        Mat smoothedImg = new Mat();
        // A diameter of 25 with colour and space sigmas of 75 blurs flat areas while strong edges
        // stay sharp.
        Imgproc.bilateralFilter(img, smoothedImg, 25, 75.0d, 75.0d);
        Mat whitenedImg = new Mat();
        // Adds 30 to each of B, G and R; 8-bit sums saturate, so a 240 pixel becomes 255 rather
        // than wrapping to 14.
        Core.add(smoothedImg, new Scalar(30.0d, 30.0d, 30.0d), whitenedImg);
        String tempPath = MatSaver.saveMatToFile(whitenedImg);
        img.release();
        smoothedImg.release();
        return tempPath;
    }
}
