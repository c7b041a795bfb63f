package app.image;

import common.Checks;
import operators.MapOperator;
import reactive.MapFunction;
import stream.ValueStream;
import app.util.Logger;

import org.opencv.core.Mat;

import ocr.TextRecognizer;

import java.util.Arrays;

/**
 * In mode 0, runInpaint fills the input image using the mask at srcPath. Mode 1 reaches
 * runInpaint's default branch, which returns the text recognised in the picture at srcPath. Any
 * other mode returns a stream operator instead of a path.
 */
public final class InpaintTask implements MapFunction {
    public final int mode;
    public final String srcPath;

    public InpaintTask(String str, int i) {
        this.mode = i;
        this.srcPath = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return runInpaint((String) obj);
            case 1:
                return runInpaint((String) obj);
            default:
                String str = (String) obj;
                Checks.checkParameter(str, "it");
                Checks.checkParameter(srcPath, "srcPath");
                ValueStream source = ValueStream.of(srcPath);
                // Roles swap here: the stream emits srcPath as the image path, and the new task's
                // mask path becomes this call's input.
                InpaintTask inpaintTask = new InpaintTask(str, 0);
                return new MapOperator(source, inpaintTask, 0);
        }
    }

    public final String runInpaint(String str) {
        int i = this.mode;
        switch (i) {
            case 0:
                Checks.checkParameter(str, "it");
                OpenCvUtils.initOpenCv();
                Mat src = org.opencv.imgcodecs.Imgcodecs.imread(str);
                Checks.checkNotNull(src);
                Mat inpaint = new Mat();
                // inpaint needs a single-channel 8-bit mask.
                Mat mask = org.opencv.imgcodecs.Imgcodecs.imread(srcPath, org.opencv.imgcodecs.Imgcodecs.IMREAD_GRAYSCALE);
                // The millisecond timestamp keeps each mask copy's name distinct between calls.
                String format = String.format(TempImageFiles.maskTempPath, Arrays.copyOf(new Object[]{String.valueOf(System.currentTimeMillis())}, 1));
                Checks.checkExpression(format, "format(...)");
                org.opencv.imgcodecs.Imgcodecs.imwrite(format, mask);
                // Radius 3 pixels, Navier-Stokes method.
                org.opencv.photo.Photo.inpaint(src, mask, inpaint, 3.0d, org.opencv.photo.Photo.INPAINT_NS);
                mask.release();
                // Each result gets a file of its own, so the earlier ones stay for undo and redo.
                String watermarkTempPath = TempImageFiles.watermarkTempPath.replace(".jpg", "_" + System.currentTimeMillis() + ".jpg");
                org.opencv.imgcodecs.Imgcodecs.imwrite(watermarkTempPath, inpaint);
                src.release();
                inpaint.release();
                return watermarkTempPath;
            default:
                Checks.checkParameter(str, "it");
                Logger.logError("searchPath："+srcPath + " ，" + Thread.currentThread().getName());
                return TextRecognizer.recognize(srcPath);
        }
    }
}
