/*
 * OpenCV helpers that place images on solid canvases and convert Mats to Android bitmaps.
 * resizeWithBackground loads a file and scales it to fit the canvas. It then fills the canvas with
 * one colour, centres the scaled image on it through overlayImage, and hands the result to
 * matToBitmap, which releases the Mat it receives. adjustBrightness shifts each channel of an RGB
 * int by an offset and returns a BGR Scalar. initOpenCv is called before imread in this code.
 */
package app.image;

import android.graphics.Bitmap;

import common.Checks;
import app.util.Logger;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public final class OpenCvUtils {
    public static final int $stable = 0;
    public static final OpenCvUtils INSTANCE = new OpenCvUtils();

    // copies sm into the centre of background
    public static void overlayImage(Mat background, Mat sm) {
        int cols = background.cols();
        int rows = background.rows();
        int cols2 = sm.cols();
        int rows2 = sm.rows();
        int i = 0;
        // These offsets centre sm on background, or are 0 on an axis where sm is not smaller. For
        // 1080x810 on a 1080x1920 background they are x 0 and y 555.
        int i2 = cols > cols2 ? (cols - cols2) / 2 : 0;
        if (rows > rows2) {
            i = (rows - rows2) / 2;
        }
        int cols3 = background.cols();
        int rows3 = background.rows();
        Logger.logError(androidx.activity.u37f.ވ("x:", i2, ",y:", i, ",smWidth:").append(cols2).append(",smHeight:")
                .append(rows2).append(",background.cols:").append(cols3).append(",background.rows:").append(rows3)
                .toString());
        // The submat shares pixels with background, so the copy writes into background itself. The
        // rectangle must lie within background.
        sm.copyTo(background.submat(new Rect(i2, i, sm.cols(), sm.rows())));
    }

    public static org.opencv.core.Scalar adjustBrightness(int i, int i2) {
        // Red comes from bits 16 to 23, green from bits 8 to 15 and blue from bits 0 to 7. The
        // offset is added to each channel and the result is clamped to 0..255. For example,
        // 0x102030 with -40 gives Scalar(8, 0, 0).
        int i3 = (i >> 16) & 255;
        int i4 = i3 + i2;
        int i5 = ((i >> 8) & 255) + i2;
        int blue = (i & 255) + i2;
        if (blue < 0) {
            blue = 0;
        } else if (blue > 255) {
            blue = 255;
        }
        if (i5 < 0) {
            i5 = 0;
        } else if (i5 > 255) {
            i5 = 255;
        }
        int i6 = i4 >= 0 ? i4 > 255 ? 255 : i4 : 0;
        // The channels are ordered blue, green, red to match OpenCV's BGR order.
        return new org.opencv.core.Scalar(blue, i5, i6);
    }

    public static void initOpenCv() {
        // A failed load is only logged, and the caller continues anyway.
        if (!OpenCVLoader.initDebug()) {
            Logger.logError("OpenCV initialization failed.");
        }
    }

    public static Bitmap matToBitmap(Mat mat) {
        Bitmap createBitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Checks.checkExpression(createBitmap, "createBitmap(...)");
        // Three-channel Mats are converted from BGR to RGB before the copy. Mats with any other
        // channel count are passed to Utils.matToBitmap unchanged.
        if (mat.channels() == 3) {
            Mat mat2 = new Mat();
            Imgproc.cvtColor(mat, mat2, Imgproc.COLOR_BGR2RGB);
            Utils.matToBitmap(mat2, createBitmap);
            mat2.release();
        } else {
            Utils.matToBitmap(mat, createBitmap);
        }
        // The input Mat is released here, so callers must not reuse it.
        mat.release();
        return createBitmap;
    }

    /**
     * Fits the image into a canvasWidth by canvasHeight canvas filled with bgColor (0xRRGGBB) and
     * centres it there. For example, 4000x3000 into 1080x1920 becomes 1080x810 placed at y 555.
     */
    public static Bitmap resizeWithBackground(String imagePath, int canvasWidth, int canvasHeight, int bgColor) {
        initOpenCv();
        Mat src = org.opencv.imgcodecs.Imgcodecs.imread(imagePath);
        double width = src.width();
        double height = src.height();
        boolean isLandscape = width >= height;
        double height2;
        double width2;
        if (isLandscape) {
            width2 = canvasWidth;
            height2 = (src.height() * (width2 / src.width()));
            double d = canvasHeight;
            // Only the overflowing side is capped, and the other side keeps its computed value.
            // For 4000x1000 into 1080x200, the height of 270 is capped to 200 while the width
            // stays 1080.
            if (height2 > d) {
                height2 = d;
            }
        } else {
            height2 = canvasHeight;
            width2 = (src.width() * (height2 / src.height()));
            double d2 = canvasWidth;
            if (width2 > d2) {
                width2 = d2;
            }
        }
        Mat dst = new Mat();
        Imgproc.resize(src, dst, new Size(width2, height2));
        src.release();
        // The colour bytes are reordered to B,G,R.
        Mat mat = new Mat(canvasHeight, canvasWidth, CvType.CV_8UC3, new Scalar(bgColor & 255, (bgColor >> 8) & 255, (bgColor >> 16) & 255));
        overlayImage(mat, dst);
        dst.release();
        return matToBitmap(mat);
    }
}
