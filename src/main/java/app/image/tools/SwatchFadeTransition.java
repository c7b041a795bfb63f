/*
 * Turns a list of ImageModel entries into one animated GIF. Paths for which u640.u620_2.ԩ returns
 * true are skipped. Each remaining image is read with OpenCV, cropped, laid over a frame filled
 * with the colour and turned into a Bitmap. The Bitmaps feed an inline GIF writer that streams
 * into memory, and those bytes are then written to a timestamped path. apply returns that path
 * even when no paths remain and no file is written.
 */
package app.image.tools;

import android.graphics.Bitmap;

import app.image.OpenCvUtils;
import app.image.TempImageFiles;
import app.model.ImageModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;

// Crops every image to the configured region on a solid background and encodes the frames into a GIF file.
public final class SwatchFadeTransition implements u12a.u52a {
    /**
     * canvasRight and canvasBottom act as the crop width and height, not as right and bottom
     * edges; they are only lowered when the source is too small.
     */
    public final int canvasLeft;    // px
    public final int canvasTop;     // px
    public final int canvasRight;   // px
    public final int canvasBottom;  // px

    public SwatchFadeTransition(int left, int top, int right, int bottom, int delay, int color) {
        this.canvasLeft = left;
        this.canvasTop = top;
        this.canvasRight = right;
        this.canvasBottom = bottom;
        this.delayMs = delay;
        this.colorBlue = color;
    }

    /**
     * delayMs is divided by 10 when stored in the encoder, and colorBlue holds the whole
     * background colour, not just its blue part.
     */
    public final int delayMs;
    public final int colorBlue;

    @Override
    public final Object apply(Object o) {
        try {
            List images = (List) o;
            u796.u52a.ֈ(images, "it");
            ArrayList<String> paths = new ArrayList<>();
            for (ImageModel image : (List<ImageModel>) images) {
                String imagePath = image.getImagePath();
                if (u640.u620_2.ԩ(imagePath)) {
                    continue;
                }
                paths.add(imagePath);
            }
            String[] formatArgs = {String.valueOf(System.currentTimeMillis())};
            String gifPath = u640.u620_2.Ԩ(TempImageFiles.gifTempPath, formatArgs);
            File file = new File(gifPath);
            // With no usable paths the GIF step is skipped, so the returned path names a file that
            // was not created.
            if (!paths.isEmpty()) {
                ArrayList<Bitmap> frames = new ArrayList<>();
                for (String sourcePath : paths) {
                    u796.u52a.ֈ(sourcePath, "sourcePath");
                    OpenCvUtils.initOpenCv();
                    Mat source = Imgcodecs.imread(sourcePath);
                    int width;
                    // The size is capped at the source past the origin: with origin 0,0 a 1080×1920
                    // source with canvasRight 1200 and canvasBottom 800 gives a 1080×800 crop.
                    if (source.width() - canvasLeft < canvasRight) {
                        width = source.width() - canvasLeft;
                    } else {
                        width = canvasRight;
                    }
                    int height;
                    if (source.height() - canvasTop < canvasBottom) {
                        height = source.height() - canvasTop;
                    } else {
                        height = canvasBottom;
                    }
                    u640.u588_2.Ԩ("sourceMat:" + source.width() + "," + source.height() + ",x,y:" + canvasLeft + ","
                            + canvasTop + ",width:" + canvasRight + ",height:" + canvasBottom);
                    // Rect takes x, y, width and height, so the crop starts at canvasLeft,
                    // canvasTop and spans the computed size.
                    Rect rect = new Rect(canvasLeft, canvasTop, width, height);
                    Mat cropped = new Mat(source, rect);
                    // OpenCV stores channels as BGR, the color is 0xRRGGBB
                    Scalar background = new Scalar(colorBlue & 0xff, colorBlue >> 8 & 0xff, colorBlue >> 16 & 0xff);
                    // The frame is exactly the crop's size with three 8-bit channels, filled with
                    // the background colour before the crop is overlaid on it.
                    Mat frame = new Mat(height, width, CvType.CV_8UC3, background);
                    OpenCvUtils.overlay(frame, cropped);
                    frames.add(OpenCvUtils.matToBitmap(frame));
                }
                // All GIF bytes are collected in memory and reach the file only after the trailer.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ueac.u52c_2 encoder = new ueac.u52c_2();
                encoder.Ԭ = stream;
                boolean started = false;
                try {
                    // GIF header
                    for (int i = 0; i < 6; i++) {
                        // The six signature bytes are written one by one. If any write fails,
                        // started stays false, the frame loop writes nothing and no trailer
                        // follows.
                        encoder.Ԭ.write((byte) "GIF89a".charAt(i));
                    }
                    started = true;
                } catch (IOException e) {
                }
                encoder.ԫ = started;
                // Integer division: 150 stores 15, and any delay below 10 stores 0.
                encoder.Ԫ = delayMs / 10;
                encoder.ԩ = 0;
                for (Bitmap bitmap : frames) {
                    if (bitmap != null && encoder.ԫ) {
                        try {
                            // The size comes from the first frame only, with 320 and 240 used when
                            // a dimension is below 1; later frames reuse it.
                            if (!encoder.ހ) {
                                int frameWidth = bitmap.getWidth();
                                int frameHeight = bitmap.getHeight();
                                encoder.Ϳ = frameWidth;
                                encoder.Ԩ = frameHeight;
                                if (frameWidth < 1) {
                                    encoder.Ϳ = 320;
                                }
                                if (frameHeight < 1) {
                                    encoder.Ԩ = 240;
                                }
                                encoder.ހ = true;
                            }
                            // Only the frame being encoded is kept and the previous one is
                            // recycled here, so every Bitmap in frames except the last is recycled
                            // during encoding.
                            Bitmap previous = encoder.ԭ;
                            if (previous != null) {
                                previous.recycle();
                            }
                            encoder.ԭ = bitmap;
                            encoder.Ԩ();
                            encoder.Ϳ();
                            // While ؠ holds, the width, height, packed byte, two zero bytes and
                            // the colour table are written once. The table is padded with zeros to
                            // 768 bytes, 256 entries of three bytes; ؠ is cleared after each
                            // frame, so this runs only for the first.
                            if (encoder.ؠ) {
                                encoder.Ԭ(encoder.Ϳ);
                                encoder.Ԭ(encoder.Ԩ);
                                encoder.Ԭ.write(encoder.ׯ | 0xf0);
                                encoder.Ԭ.write(0);
                                encoder.Ԭ.write(0);
                                OutputStream out = encoder.Ԭ;
                                byte[] colorTable = encoder.ֈ;
                                out.write(colorTable, 0, colorTable.length);
                                int padding = 768 - encoder.ֈ.length;
                                for (int i = 0; i < padding; i++) {
                                    encoder.Ԭ.write(0);
                                }
                                if (encoder.ԩ >= 0) {
                                    encoder.Ԫ();
                                }
                            }
                            encoder.ԩ();
                            // 44 (0x2C) opens a GIF image descriptor, followed by left and top
                            // offsets of 0 and the frame size.
                            encoder.Ԭ.write(44);
                            encoder.Ԭ(0);
                            encoder.Ԭ(0);
                            encoder.Ԭ(encoder.Ϳ);
                            encoder.Ԭ(encoder.Ԩ);
                            // On the first frame the packed byte is 0 and the table written above
                            // is used. Later frames set bit 0x80 and write their own table, padded
                            // the same way.
                            if (encoder.ؠ) {
                                encoder.Ԭ.write(0);
                            } else {
                                encoder.Ԭ.write(encoder.ׯ | 0x80);
                            }
                            if (!encoder.ؠ) {
                                OutputStream out = encoder.Ԭ;
                                byte[] colorTable = encoder.ֈ;
                                out.write(colorTable, 0, colorTable.length);
                                int padding = 768 - encoder.ֈ.length;
                                for (int i = 0; i < padding; i++) {
                                    encoder.Ԭ.write(0);
                                }
                            }
                            encoder.ԫ();
                            encoder.ؠ = false;
                        } catch (IOException e) {
                        }
                    }
                }
                if (encoder.ԫ) {
                    encoder.ԫ = false;
                    try {
                        // GIF trailer
                        encoder.Ԭ.write(59);
                        encoder.Ԭ.flush();
                    } catch (IOException e) {
                    }
                    encoder.Ԭ = null;
                    encoder.ԭ = null;
                    encoder.Ԯ = null;
                    encoder.ԯ = null;
                    encoder.ֈ = null;
                    encoder.ؠ = true;
                }
                // The file is created or overwritten only here, and it is closed in finally even
                // if the write fails.
                FileOutputStream fileStream = new FileOutputStream(file);
                try {
                    fileStream.write(stream.toByteArray());
                    fileStream.flush();
                } finally {
                    fileStream.close();
                }
            }
            return gifPath;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the Throwable unchanged; the erased cast to T lets checked exceptions leave apply
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
