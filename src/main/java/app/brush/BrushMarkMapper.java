package app.brush;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.image.BitmapUtils;
import app.image.TempImageFiles;
import io.reactivex.rxjava3.functions.Function;

/**
 * Saves the brushed (inpainted) image to the album and answers its path.
 */
public final class BrushMarkMapper implements Function<String, String> {
    public static final BrushMarkMapper INSTANCE = new BrushMarkMapper();

    @Override
    public String apply(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String saved = TempImageFiles.saveBitmapToPictures("brush_mark_" + System.currentTimeMillis() + ".jpg", bitmap);
        BitmapUtils.scanMediaFile(saved);
        return saved;
    }
}
