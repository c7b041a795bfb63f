package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

import app.image.TempImageFiles;
import app.model.ImageItem;
import io.reactivex.rxjava3.functions.Function;
import ueac.GifEncoder;

/**
 * Writes the GIF editor's frames as one GIF: each frame is cropped to the rectangle (in source
 * pixels), drawn on the background colour, and added with the delay in milliseconds. Answers the
 * path of the GIF, in the pictures folder.
 */
public final class GifCropExporter implements Function<List<ImageItem>, String> {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int delayMs;
    public final int backgroundColor;

    public GifCropExporter(int x, int y, int width, int height, int delayMs, int backgroundColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.delayMs = delayMs;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String apply(List<ImageItem> frames) throws IOException {
        String path = String.format(TempImageFiles.gifTempPath, System.currentTimeMillis());
        GifEncoder encoder = new GifEncoder();
        try (OutputStream out = new FileOutputStream(path)) {
            encoder.start(out);
            encoder.setRepeat(0);
            encoder.setDelay(delayMs);
            Rect target = new Rect(0, 0, width, height);
            for (ImageItem item : frames) {
                Bitmap source = BitmapFactory.decodeFile(item.getImagePath());
                if (source == null) {
                    continue;
                }
                Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                canvas.drawColor(backgroundColor);
                canvas.drawBitmap(source, new Rect(x, y, x + width, y + height), target, null);
                source.recycle();
                if (!encoder.addFrame(frame)) {
                    throw new UncheckedIOException(new IOException("GIF frame not written: " + path));
                }
                frame.recycle();
            }
            encoder.finish();
        }
        return path;
    }
}
