/*
 * Stamps the text mark described by a MarkInfo onto the current image and then onto each extra
 * image. It saves every result and returns the saved paths, with the current image first. The
 * current image path comes from the view model's text field. The mark's position and font scale
 * are expressed in the intrinsic width and height space, so each extra image gets them rescaled to
 * its own pixel size. saveToAlbum decides whether each output goes to the pictures folder with a
 * media scan, or to a temp file. The MarkInfo passed in is changed in place, and its image path
 * ends as the last image processed.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.exif.ExifHelper;
import app.image.BitmapUtils;
import app.image.TempImageFiles;
import app.image.TextRenderer;
import app.model.MarkInfo;
import app.util.StringUtils;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MarkImagesFunction implements u12a.u52a {
    /**
     * Further images to mark the same way. A null or empty list means only the current image is
     * processed.
     */
    public final List extraImagePaths;
    /**
     * When true, outputs are saved to the pictures folder and then scanned; when false, they are
     * saved as temp files.
     */
    public final boolean saveToAlbum;
    public final MarkTextViewModel viewModel;


    public MarkImagesFunction(MarkTextViewModel markTextViewModel, boolean z, ArrayList arrayList) {
        this.viewModel = markTextViewModel;
        this.saveToAlbum = z;
        this.extraImagePaths = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        MarkInfo markInfo = (MarkInfo) obj;
        u796.u52a.ֈ(markInfo, "it");
        ArrayList segments = new ArrayList();
        markInfo.setImagePath((String) this.viewModel.text.get());
        TextRenderer.INSTANCE.getClass();
        markInfo.setNewX(markInfo.getX());
        markInfo.setNewY(markInfo.getY());
        Bitmap originalBitmap = BitmapFactory.decodeFile(markInfo.getImagePath());
        // The base size records the decoded image's real pixel size before it is scaled to the
        // intrinsic size.
        markInfo.setBaseWidth(originalBitmap.getWidth());
        markInfo.setBaseHeight(originalBitmap.getHeight());
        // The current image is first scaled to the intrinsic size so that the mark's raw x, y and
        // scale apply directly, and is then rotated by its EXIF angle.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, markInfo.getIntrinsicWidth(), markInfo.getIntrinsicHeight(), true);
        Bitmap copyBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Matrix matrix = new Matrix();
        matrix.postRotate(ExifHelper.getRotationDegrees(markInfo.getImagePath()));
        Bitmap bitmapWithText = Bitmap.createBitmap(copyBitmap, 0, 0, copyBitmap.getWidth(), copyBitmap.getHeight(), matrix, true);
        u796.u52a.ՠ(bitmapWithText, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapWithText);
        // The text is drawn at the stored x, y and scale with no conversion, because this canvas
        // is in intrinsic-size space.
        TextRenderer.drawMultilineText(canvas, markInfo, markInfo.getScale(), markInfo.getX(), markInfo.getY());
        String imagePath = markInfo.getImagePath();
        u796.u52a.ՠ(imagePath, "getImagePath(...)");
        String lowerCase = imagePath.toLowerCase(Locale.ROOT);
        u796.u52a.ՠ(lowerCase, "toLowerCase(...)");
        String imageName;
        // Output names are image_temp_ plus the current milliseconds. The suffix is .png when the
        // lower-cased source path passes the .png test, and .jpg otherwise.
        if (u453.u788_2.ޅ(lowerCase, ".png", false)) {
            StringBuilder sb = new StringBuilder();
            sb.append("image_temp_");
            sb.append(System.currentTimeMillis());
            sb.append(".png");
            imageName = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("image_temp_");
            sb2.append(System.currentTimeMillis());
            sb2.append(".jpg");
            imageName = sb2.toString();
        }
        // The marked bitmap is scaled back to the originally decoded size so the saved file keeps
        // the source resolution. For example, with no rotation, a 4000x3000 photo with an
        // intrinsic size of 800x600 is marked at 800x600 and saved at 4000x3000.
        Bitmap stackBlurBitmaps = Bitmap.createScaledBitmap(bitmapWithText, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
        TempImageFiles tempImageFiles = TempImageFiles.INSTANCE;
        boolean saveToAlbum = this.saveToAlbum;
        tempImageFiles.getClass();
        String savedPath;
        if (saveToAlbum) {
            savedPath = TempImageFiles.saveBitmapToPictures(imageName, stackBlurBitmaps);
            BitmapUtils.INSTANCE.getClass();
            BitmapUtils.scanMediaFile(savedPath);
        } else {
            savedPath = TempImageFiles.saveBitmapToTempFile(imageName, stackBlurBitmaps);
        }
        // All five intermediate bitmaps are recycled after saving, so none of them may be used
        // past this point.
        scaledBitmap.recycle();
        copyBitmap.recycle();
        bitmapWithText.recycle();
        stackBlurBitmaps.recycle();
        originalBitmap.recycle();
        // The current image's path is added first, so index 0 of the result is always the current
        // image.
        segments.add(savedPath);

        StringUtils stringUtils = StringUtils.INSTANCE;
        List extraImagePaths = this.extraImagePaths;

        if (extraImagePaths != null && !extraImagePaths.isEmpty()) {
            for (Object path : extraImagePaths) {
                markInfo.setImagePath((String) path);
                TextRenderer.INSTANCE.getClass();
                Bitmap extraBitmap = BitmapFactory.decodeFile(markInfo.getImagePath());
                int bitmapWidth = extraBitmap.getWidth();
                int bitmapHeight = extraBitmap.getHeight();
                // Map the mark position and size onto this image's own dimensions.
                float newX = (float) (markInfo.getX() * 1.0f) / markInfo.getIntrinsicWidth();
                // This variable holds the extra image's width in pixels, which scales both the x
                // position and the font size.
                float textBackgroundPadding = bitmapWidth;
                // Example: with an intrinsic size of 800x600, a mark at (400, 300) and a 2000x1500
                // extra image, x becomes 0.5 * 2000 = 1000 and y becomes 0.5 * 1500 = 750.
                int textY = (int) (((float) (markInfo.getY() * 1.0f) / markInfo.getIntrinsicHeight()) * bitmapHeight);
                // Font size scales by width only. A scale of 40 in an 800-wide intrinsic space
                // becomes 40 / 800 * 2000 = 100 on a 2000-wide image.
                float fontSize = (markInfo.getScale() / markInfo.getIntrinsicWidth()) * textBackgroundPadding;
                // Unlike the current image, an extra image is marked at full resolution with no
                // scale-down and scale-up pass, and it is rotated by its own EXIF angle.
                Bitmap mutableExtraBitmap = extraBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Matrix extraMatrix = new Matrix();
                extraMatrix.postRotate(ExifHelper.getRotationDegrees(markInfo.getImagePath()));
                Bitmap rotatedExtraBitmap = Bitmap.createBitmap(mutableExtraBitmap, 0, 0, mutableExtraBitmap.getWidth(), mutableExtraBitmap.getHeight(), extraMatrix, true);
                u796.u52a.ՠ(rotatedExtraBitmap, "createBitmap(...)");
                Canvas extraCanvas = new Canvas(rotatedExtraBitmap);
                TextRenderer.drawMultilineText(extraCanvas, markInfo, fontSize, (int) (newX * textBackgroundPadding), textY);
                String imagePaths = markInfo.getImagePath();
                u796.u52a.ՠ(imagePaths, "getImagePath(...)");
                String lowerCase2 = imagePaths.toLowerCase(Locale.ROOT);
                u796.u52a.ՠ(lowerCase2, "toLowerCase(...)");
                String extraImageName;
                if (u453.u788_2.ޅ(lowerCase2, ".png", false)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("image_temp_");
                    sb3.append(System.currentTimeMillis());
                    sb3.append(".png");
                    extraImageName = sb3.toString();
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("image_temp_");
                    sb4.append(System.currentTimeMillis());
                    sb4.append(".jpg");
                    extraImageName = sb4.toString();
                }
                TempImageFiles.INSTANCE.getClass();
                String savedFinalPath;
                if (saveToAlbum) {
                    savedFinalPath = TempImageFiles.saveBitmapToPictures(extraImageName, rotatedExtraBitmap);
                    BitmapUtils.INSTANCE.getClass();
                    BitmapUtils.scanMediaFile(savedFinalPath);
                } else {
                    savedFinalPath = TempImageFiles.saveBitmapToTempFile(extraImageName, rotatedExtraBitmap);
                }
                // Each pass recycles its own three bitmaps before the next image is decoded, so
                // bitmaps from only one extra image are held at a time.
                mutableExtraBitmap.recycle();
                rotatedExtraBitmap.recycle();
                extraBitmap.recycle();
                // Saved paths follow the order of extraImagePaths and come after the current
                // image.
                segments.add(savedFinalPath);
            }
        }
        return segments;
    }
}
