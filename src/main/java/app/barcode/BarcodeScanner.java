/*
 * Holds shared ZXing decode settings and one bitmap decoder. The static block fills seven public
 * hint maps when the class loads; each limits POSSIBLE_FORMATS to a set of formats and turns on
 * TRY_HARDER and UTF-8. Only DECODE_HINTS is used by decode; the other maps are for callers to
 * pass to their own readers. The maps are public and mutable, so a put by any caller changes them
 * for every later decode.
 */
package app.barcode;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;

public abstract class BarcodeScanner {
    /**
     * Accepts all seventeen formats listed in the static block, both linear and matrix codes.
     */
    public static final EnumMap<DecodeHintType, Object> DECODE_HINTS = new EnumMap<>(DecodeHintType.class);

    /**
     * Holds the thirteen formats of the general list that remain after removing AZTEC,
     * DATA_MATRIX, MAXICODE and QR_CODE.
     */
    public static final EnumMap<DecodeHintType, Object> ONE_D_HINTS = new EnumMap<>(DecodeHintType.class);

    /**
     * Holds exactly the four formats that ONE_D_HINTS leaves out.
     */
    public static final EnumMap<DecodeHintType, Object> TWO_D_HINTS = new EnumMap<>(DecodeHintType.class);

    public static final EnumMap<DecodeHintType, Object> QR_HINTS = new EnumMap<>(DecodeHintType.class);

    public static final EnumMap<DecodeHintType, Object> CODE128_HINTS = new EnumMap<>(DecodeHintType.class);

    public static final EnumMap<DecodeHintType, Object> EAN13_HINTS = new EnumMap<>(DecodeHintType.class);

    /**
     * Restricts decoding to QR_CODE, UPC_A, EAN_13 and CODE_128.
     */
    public static final EnumMap<DecodeHintType, Object> PRODUCT_HINTS = new EnumMap<>(DecodeHintType.class);
    static {

        final List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.MAXICODE);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        DECODE_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        DECODE_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        DECODE_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        final List<BarcodeFormat> oneDFormats = new ArrayList<>();
        oneDFormats.add(BarcodeFormat.CODABAR);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.EAN_8);
        oneDFormats.add(BarcodeFormat.EAN_13);
        oneDFormats.add(BarcodeFormat.ITF);
        oneDFormats.add(BarcodeFormat.PDF_417);
        oneDFormats.add(BarcodeFormat.RSS_14);
        oneDFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDFormats.add(BarcodeFormat.UPC_A);
        oneDFormats.add(BarcodeFormat.UPC_E);
        oneDFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ONE_D_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, oneDFormats);
        ONE_D_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ONE_D_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        final List<BarcodeFormat> twoDFormats = new ArrayList<>();
        twoDFormats.add(BarcodeFormat.AZTEC);
        twoDFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDFormats.add(BarcodeFormat.MAXICODE);
        twoDFormats.add(BarcodeFormat.QR_CODE);
        TWO_D_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, twoDFormats);
        TWO_D_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        TWO_D_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // Collections.singletonList is immutable, so these single-format lists cannot be extended
        // in place, unlike the ArrayList-backed ones above.
        QR_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        QR_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QR_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        CODE128_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        CODE128_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        CODE128_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        EAN13_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        EAN13_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        EAN13_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

        final List<BarcodeFormat> productFormats = new ArrayList<>();
        productFormats.add(BarcodeFormat.QR_CODE);
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(BarcodeFormat.CODE_128);
        PRODUCT_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, productFormats);
        PRODUCT_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        PRODUCT_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

    }

    /**
     * Returns the decoded text, or null if both binarizers fail; a null bitmap throws inside the
     * try and also ends in null, because no luminance source was built.
     */
    public static String decode(Bitmap scanBitmap) {
        final EnumMap<DecodeHintType, Object> hints = DECODE_HINTS;
        RGBLuminanceSource luminanceSource = null;
        try {
            final int width = scanBitmap.getWidth();
            final int height = scanBitmap.getHeight();
            // Holds one packed ARGB int per pixel, so a 1080 x 1920 bitmap needs 2,073,600 ints.
            final int[] pixels = new int[width * height];
            // The stride equals the width, so rows sit back to back in row-major order, as
            // RGBLuminanceSource expects.
            scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            luminanceSource = new RGBLuminanceSource(width, height, pixels);
            final BinaryBitmap binaryBitmap = new BinaryBitmap(
                    new HybridBinarizer(luminanceSource));
            // When no code is found, MultiFormatReader throws rather than returning null; the
            // catch below handles that.
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
            // A retry happens only if pixel extraction succeeded, so a failure while reading the
            // bitmap goes straight to null.
            if (luminanceSource != null) {
                try {
                    final BinaryBitmap second = new BinaryBitmap(
                            new GlobalHistogramBinarizer(luminanceSource));
                    return new MultiFormatReader().decode(second, hints).getText();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // Reached when the first attempt fails and either there is no source or the second
            // attempt also fails.
            return null;
        }
    }
}
