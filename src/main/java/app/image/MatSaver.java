/*
 * Writes an OpenCV Mat to a path built from TempImageFiles.videoFrameTempPath and the current time
 * in milliseconds, then returns that path. The Mat is released after writing, so the caller must
 * not use it afterwards.
 */
package app.image;

import java.util.Arrays;

import common.Checks;
import org.opencv.core.Mat;

public final class MatSaver {
    public static final int $stable = 0;
    public static final MatSaver INSTANCE = new MatSaver();

    public static String saveMatToFile(Mat src) {
        TempImageFiles.INSTANCE.getClass();
        String format = String.format(TempImageFiles.videoFrameTempPath, Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        Checks.checkExpression(format, "format(...)");
        org.opencv.imgcodecs.Imgcodecs.imwrite(format, src);
        src.release();
        return format;
    }
}
