/*
 * Decodes a QR code from an image file path, first downsampling large images, and returns the
 * decoded text or an empty string when nothing is found.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.barcode.BarcodeScanner;
import app.util.Logger;

import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;

import u12a.u52a;

public final class DecodeQrFromFileFunction implements u52a {
    public static final DecodeQrFromFileFunction INSTANCE = new DecodeQrFromFileFunction();

    @Override
    public final Object apply(Object it) {
        Bitmap bitmap;
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        EnumMap hints = BarcodeScanner.DECODE_HINTS;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the sample size can be chosen without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The sample size is the height divided by 400. For example, 1000 px gives 2, while
            // heights under 400 give 0, which is clamped to 1 (full size). BitmapFactory rounds
            // the sample size down to a power of two.
            int i = options.outHeight / 400;
            if (i <= 0) {
                i = 1;
            }
            options.inSampleSize = i;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        String result = BarcodeScanner.decode(bitmap);
        Logger.logError("[scanQRCode]syncDecodeQRCode:" + result);
        // A null result is mapped to "", so callers always receive a String.
        return result == null ? "" : result;
    }
}
