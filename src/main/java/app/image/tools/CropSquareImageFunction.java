/*
 * Crops an image file to its largest centered square and writes the result to a temporary
 * JPEG-named file, returning whatever TempImageFiles.saveBitmapToTempFile returns. The shorter
 * side sets the square size, and the longer side is trimmed equally on both ends.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.image.TempImageFiles;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import u12a.u52a;

public final class CropSquareImageFunction implements u52a {
    public static final CropSquareImageFunction INSTANCE = new CropSquareImageFunction();

    @Override
    public final Object apply(Object it) {
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The square side is the shorter dimension, so no upscaling or padding is needed.
        int size = (int) Math.min(width, height);
        // getConfig can return null for some decoded formats, and checkNotNull then throws before
        // any bitmap is created.
        Bitmap.Config config = bitmap.getConfig();
        Intrinsics.checkNotNull(config);
        Bitmap squareBitmap = Bitmap.createBitmap(size, size, config);
        Intrinsics.checkNotNullExpressionValue(squareBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(squareBitmap);
        // Centered square region of the source image
        int left;
        int top;
        int right;
        int bottom = height;
        // Example, landscape 1200x800: size 800, left 200, right 1000, top 0, bottom 800. A square
        // image with equal sides takes the else branch with top 0 and bottom equal to height, so
        // the whole image is copied.
        if (width > height) {
            right = (width + size) / 2;
            left = (width - size) / 2;
            top = 0;
        } else {
            // Example, portrait 600x900: size 600, top 150, bottom 750, full width.
            top = (height - size) / 2;
            bottom = (height + size) / 2;
            right = width;
            left = 0;
        }
        // The source and destination rectangles are the same size, so the pixels are copied 1:1
        // with no scaling.
        canvas.drawBitmap(bitmap, new Rect(left, top, right, bottom), new Rect(0, 0, squareBitmap.getWidth(), squareBitmap.getHeight()), (Paint) null);
        // The current time in milliseconds keeps successive temp file names distinct.
        String fileName = String.format("qr_code_logo_temp_%s.jpg", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        Intrinsics.checkNotNullExpressionValue(fileName, "format(...)");
        return TempImageFiles.saveBitmapToTempFile(fileName, squareBitmap);
    }
}
