/*
 * Decodes image files into bitmaps, transforms them, and writes the results back to storage.
 * renderWatermark rotates a decoded image by the angle RotationReader reads from the same file,
 * then tiles text over it through TextRenderer. decodeScaledBitmap crops and scales an image to a
 * fixed 1011x637 frame. saveBitmap and convertToJpg re-encode a file, either through
 * TempImageFiles or through a JPEG stream, and then register the output with scanMediaFile.
 * scaleToFit chooses which side to shrink and passes the target size to zoomBitmap; all methods
 * are static.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;

import com.dratefen.toolbox.app.App;

import common.Checks;
import app.model.WatermarkConfig;
import rotation.RotationReader;
import text.StrUtils;
import text.StringUtil;
import app.util.Display;
import app.util.Logger;
import app.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public final class BitmapUtils {
    public static final int $stable = 0;
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    public static Bitmap renderWatermark(WatermarkConfig info) {
        Checks.checkParameter(info, "info");
        Bitmap bitmap = BitmapFactory.decodeFile(info.getImagePath());
        Bitmap.Config config = bitmap.getConfig();
        Checks.checkNotNull(config);
        // The mutable copy is the source for the rotated bitmap. When the rotation is 0,
        // createBitmap can return an immutable source unchanged, and the Canvas below needs a
        // bitmap it can draw on.
        Bitmap copy = bitmap.copy(config, true);
        Matrix matrix = new Matrix();
        // The angle is read from the same file, so the text is drawn on the upright image and not
        // on the stored pixel order.
        matrix.postRotate((float) RotationReader.readDegrees(info.getImagePath()));
        Bitmap createBitmap = Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), matrix, true);
        Checks.checkExpression(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        if (StringUtils.isNotBlank(info.getText())) {
            Paint paint = new Paint(1);
            paint.setAntiAlias(true);
            paint.setColor(info.getColor());
            float textSize = (float) info.getTextSize();
            float f = Display.density;
            // Converts the size to pixels and rounds it, for example 20 at density 3 gives 60.5,
            // which becomes 60. On a 4000x3000 bitmap with screenWidth 1080, the next line then
            // gives 60 / 1080 * 4000, about 222. The orientation test uses the unrotated bitmap.
            float textPx = (int) ((textSize * f) + 0.5f);
            // text size relative to the screen, scaled to the bitmap's longer side
            paint.setTextSize(textPx / (bitmap.getWidth() > bitmap.getHeight() ? Display.screenWidth : Display.screenHeight) * (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight()));
            paint.setAlpha(info.getAlpha());
            String text = info.getText();
            Checks.checkExpression(text, "getText(...)");
            // The tiles cover the full rotated width and height, at the angle stored in the
            // config.
            TextRenderer.drawTiledWatermark(canvas, createBitmap.getWidth(), createBitmap.getHeight(), paint, text, info.getRotation());
        }
        return createBitmap;
    }

    // scales the image to a 1011x637 frame cut from its centre
    public static Bitmap decodeScaledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The smaller ratio makes the crop fit both sides. For a 2022x1911 image the ratios are
        // 2.0 and 3.0, so min is 2, the crop is 2022x1274, and the 0.5 scale turns it into
        // 1011x637.
        float min = Math.min(((float) options.outWidth) / 1011.0f, ((float) options.outHeight) / 637.0f);
        Bitmap decodeFile = BitmapFactory.decodeFile(imagePath);
        Matrix matrix = new Matrix();
        float f = 1 / min;
        matrix.postScale(f, f);
        int i = (int) (1011.0f * min);
        int i2 = (int) (min * 637.0f);
        // Each offset centres the crop on its axis, for example (1911/2) - (1274/2) = 318 for the
        // height above. When the image side is no larger than the crop side, the offset is 0.
        Bitmap createBitmap = Bitmap.createBitmap(decodeFile, decodeFile.getWidth() > i ? (decodeFile.getWidth() / 2) - (i / 2) : 0, decodeFile.getHeight() > i2 ? (decodeFile.getHeight() / 2) - (i2 / 2) : 0, i, i2, matrix, true);
        Checks.checkExpression(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    public static String saveBitmap(String path, String saveName) {
        Checks.checkParameter(path, "path");
        Checks.checkParameter(saveName, "saveName");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Checks.checkNotNull(bitmap);
        // Encodes the bitmap as PNG at quality 100. The returned path is then passed to the media
        // scanner.
        String savedPath = TempImageFiles.saveBitmapToPng(bitmap, saveName, 100);
        scanMediaFile(savedPath);
        return savedPath;
    }

    public static String convertToJpg(String path, String saveName) {
        try {
            String savedPath;
            Checks.checkParameter(path, "path");
            Checks.checkParameter(saveName, "saveName");
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Locale locale = Locale.ROOT;
            String lowerCase = saveName.toLowerCase(locale);
            Checks.checkExpression(lowerCase, "toLowerCase(...)");
            // Any name that contains "png" anywhere, in any case, takes the PNG route, even
            // "png_photo.jpg".
            if (StrUtils.contains(lowerCase, "png")) {
                Checks.checkNotNull(bitmap);
                savedPath = TempImageFiles.saveBitmapToPng(bitmap, saveName, 100);
            } else {
                Checks.checkNotNull(bitmap);
                String lowerCase2 = saveName.toLowerCase(locale);
                Checks.checkExpression(lowerCase2, "toLowerCase(...)");
                // A name ending in ".jpg" or ".jpeg", in any case, is kept as it is; otherwise
                // ".jpg" is appended, so "photo" becomes "photo.jpg".
                boolean isJpg = StringUtil.endsWith(lowerCase2, ".jpg", false);

                if (!isJpg) {
                    String lowerCase3 = saveName.toLowerCase(locale);
                    Checks.checkExpression(lowerCase3, "toLowerCase(...)");
                    isJpg = StringUtil.endsWith(lowerCase3, ".jpeg", false);
                }
                File file = new File(TempImageFiles.getPicturesDir(), isJpg ? saveName : saveName + ".jpg");
                // An existing file with the same name is deleted before the new one is written.
                if (file.exists()) {
                    file.delete();
                }
                Logger.logError("saveBitmapToJpg:" + file.getAbsolutePath());
                // The try-with-resources block closes the stream even if compress throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                savedPath = file.getAbsolutePath();
                Checks.checkExpression(savedPath, "getAbsolutePath(...)");
            }
            scanMediaFile(savedPath);
            return savedPath;
        } catch (Throwable thrown) {
            // Any failure, including IOException from the stream, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static Bitmap scaleToFit(Bitmap bitmap, int maxSize, int rotation) {
        // A square bitmap counts as landscape. For 3000x2000 with maxSize 1000, the width ratio
        // 1/3 gives zoomBitmap(1000, about 666.7).
        boolean isLandscape = bitmap.getWidth() >= bitmap.getHeight();
        if (bitmap.getWidth() > maxSize && isLandscape) {
            float f = maxSize;
            float width = f / bitmap.getWidth();
            bitmap = zoomBitmap(bitmap, f, bitmap.getHeight() * width, rotation);
        } else if (bitmap.getHeight() > maxSize && !isLandscape) {
            float f = maxSize;
            float height = f / bitmap.getHeight();
            bitmap = zoomBitmap(bitmap, bitmap.getWidth() * height, f, rotation);
        }
        // A bitmap that already fits is returned unchanged, and the rotation is not applied to it.
        return bitmap;
    }

    public static void scanMediaFile(String imagePath) {
        Checks.checkParameter(imagePath, "imagePath");
        // The scan uses the App context, with no MIME types and no completion callback.
        MediaScannerConnection.scanFile(App.Companion.getContext(), new String[]{imagePath}, null, null);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, float width, float height, int rotation) {
        float width2 = (float) bitmap.getWidth();
        float height2 = (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        // Each factor only ever shrinks a side, never enlarges it. The two axes are computed
        // separately, so a target with a different shape changes the aspect ratio.
        if (width < width2) {
            scaleX = width / width2;
        }
        if (height < height2) {
            scaleY = height / height2;
        }
        matrix.postScale(scaleX, scaleY);
        // Only positive angles rotate the bitmap; 0 or a negative angle leaves it unrotated.
        if (rotation > 0) {
            Logger.logError("[zoomBitmap2]degrees:"+rotation);
            matrix.postRotate(rotation);
        }
        // The whole source is drawn through the matrix, so the output size comes from the scale
        // and the rotation.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) width2, (int) height2, matrix, true);
        Checks.checkExpression(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
