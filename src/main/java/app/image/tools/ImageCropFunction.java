/*
 * Cuts the foreground out of an image file with OpenCV GrabCut and saves it as a PNG with an alpha
 * channel, returning the new file's path. apply loads the image and seeds GrabCut with the stored
 * rectangle. It turns the resulting mask into an alpha plane smoothed by morphology, merges that
 * plane with the masked colour pixels, and writes the result to a time-stamped temp path.
 */
package app.image.tools;

import java.util.Arrays;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import app.collect.ImageUtils;
import app.common.Intrinsics;
import app.image.OpenCvUtils;
import app.image.TempImageFiles;
import app.rx.Function2;
import app.util.Logger;

public final class ImageCropFunction implements Function2 {

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ImageCropFunction(int i, int i2) {
        this.x = i;
        this.y = i2;
        this.width = i;
        this.height = i2;
    }

    public ImageCropFunction(int i, int i2, int i3, int i4) {
        this.x = i;
        this.y = i2;
        this.width = i3;
        this.height = i4;
    }

    /**
     * Takes an image path and returns the path of the written PNG; OpenCV must be initialised
     * before any Mat is used, so initOpenCv runs on every call.
     */
    @Override
    public Object apply(Object obj) {
        String imagePath = (String) obj;
        Intrinsics.checkNotNullParameter(imagePath, "it");
        OpenCvUtils.INSTANCE.getClass();
        OpenCvUtils.initOpenCv();
        Mat image = Imgcodecs.imread(imagePath);
        // The rectangle size is clamped to the image size; for example, a 600-wide request on a
        // 400-wide image uses 400.
        int imgWidth = image.width();
        int i = this.width;
        if (imgWidth < i) {
            i = image.width();
        }
        int imgHeight = image.height();
        int i2 = this.height;
        if (imgHeight < i2) {
            i2 = image.height();
        }
        Rect cropArea = new Rect(this.x, this.y, i, i2);
        Imgproc.cvtColor(image, image, 1);
        Mat mask = new Mat();
        Mat bgModel = new Mat();
        Mat fgModel = new Mat();

        // everything outside the crop area is background, inside is probable foreground
        mask.create(image.size(), CvType.CV_8UC1);
        mask.setTo(new Scalar(0.0));
        mask.submat(cropArea).setTo(new Scalar(3.0));
        // Runs five iterations initialised from the rectangle; GrabCut refines the mask and the
        // two model Mats in place.
        Imgproc.grabCut(image, mask, cropArea, bgModel, fgModel, 5, 0);

        Mat outputMask = new Mat();
        // Core.compare writes 255 where the condition holds and 0 elsewhere, giving a binary mask
        // that copyTo can use.
        Core.compare(mask, new Scalar(1.0), outputMask, Core.CMP_EQ);
        Core.compare(mask, new Scalar(3.0), outputMask, Core.CMP_EQ);
        Mat foreground = new Mat();
        image.copyTo(foreground, outputMask);
        Mat alpha = new Mat();
        outputMask.convertTo(alpha, CvType.CV_8UC1, 255.0);

        // Closing fills small holes in the mask, and opening then removes small isolated specks,
        // both with a 5x5 ellipse.
        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(5.0, 5.0));
        Imgproc.morphologyEx(alpha, alpha, Imgproc.MORPH_CLOSE, kernel);
        Imgproc.morphologyEx(alpha, alpha, Imgproc.MORPH_OPEN, kernel);

        Mat finalImage = new Mat();
        // Merging the three colour channels with the alpha plane yields a four-channel image,
        // which PNG can store with transparency.
        Core.merge(ImageUtils.asList(new Mat[]{foreground, alpha}), finalImage);

        TempImageFiles.INSTANCE.getClass();
        // The file name is built from the current time in milliseconds, so calls made in different
        // milliseconds get different files.
        String picPath = String.format(TempImageFiles.pngTempPath, Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        Intrinsics.checkNotNullExpressionValue(picPath, "format(...)");

        int targetWidth = this.width;
        int targetHeight = this.height;
        int availableWidth = finalImage.width() < targetWidth ? finalImage.width() : targetWidth;
        int availableHeight = finalImage.height() < targetHeight ? finalImage.height() : targetHeight;
        Logger.logError("cropImage.sourceMat:" + finalImage.width() + "," + finalImage.height() + ",x,y:" + this.x + "," + this.y + ",width:" + targetWidth + ",height:" + targetHeight);
        Rect cropRect = new Rect(this.x, this.y, availableWidth, availableHeight);
        Mat cropped = new Mat(finalImage, cropRect);
        Imgcodecs.imwrite(picPath, finalImage);
        // Mat data lives in native memory, so these Mats are released explicitly rather than left
        // to garbage collection.
        foreground.release();
        finalImage.release();
        cropped.release();
        outputMask.release();
        image.release();
        mask.release();
        bgModel.release();
        fgModel.release();
        return picPath;
    }
}
