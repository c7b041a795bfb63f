/*
 * Draws QR codes as Android bitmaps. createQrWithLogo encodes the text with the shared HINTS,
 * turns the module matrix into colored and white pixels, and then passes the bitmap to
 * overlayLogo. overlayLogo draws a logo centered and scaled to a fifth of the code's width. Both
 * methods return null if anything throws.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

public abstract class QrCodeGenerator {
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap<>(EncodeHintType.class);
    static {

        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Uses level H, the highest ZXing correction level, so the code can still be read when the
        // logo covers its center.
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);

    }

    public static Bitmap overlayLogo(Bitmap bitmap, Bitmap logoBitmap) {
        // A missing logo returns the input bitmap itself, not a copy.
        if (logoBitmap == null)
            return bitmap;

        final int srcWidth = bitmap.getWidth();
        final int srcHeight = bitmap.getHeight();
        final int logoWidth = logoBitmap.getWidth();
        final int logoHeight = logoBitmap.getHeight();

        // Scales the logo to one fifth of the code width: a 500 px code with a 200 px logo gives
        // 500 / 5 / 200 = 0.5, so the logo is drawn 100 px wide. The same factor applies to both
        // axes, so the logo keeps its aspect ratio.
        final float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        final Bitmap finalBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

        try {
            final Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            // The logo's unscaled center lands at the bitmap center, and scaling about that same
            // point keeps it there.
            canvas.drawBitmap(logoBitmap, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return finalBitmap;
    }

    public static Bitmap createQrWithLogo(String data, int size, int color, Bitmap logo) {
        try {
            final MultiFormatWriter codeWriter = new MultiFormatWriter();
            final int codeSize = size;

            final BitMatrix result = codeWriter.encode(data, BarcodeFormat.QR_CODE, codeSize, codeSize, HINTS);
            final int[] pixels = new int[codeSize * codeSize];

            for (int y = 0; y < codeSize; ++y) {
                for (int x = 0; x < codeSize; ++x) {
                    if (result.get(x, y)) {
                        // Set modules get the caller's color and all others get opaque white, at
                        // row-major index y * size + x.
                        pixels[y * codeSize + x] = color;
                    } else {
                        pixels[y * codeSize + x] = 0xffffffff;
                    }
                }
            }
            final Bitmap bitmap = Bitmap.createBitmap(codeSize, codeSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, codeSize, 0, 0, codeSize, codeSize);
            return overlayLogo(bitmap, logo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
