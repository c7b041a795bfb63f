package app.grey;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.List;

import app.image.BitmapUtils;
import app.image.TempImageFiles;
import io.reactivex.rxjava3.functions.Function;

/**
 * The grey batch's work: each picked image drawn without colour (saturation 0) and written as
 * JPEG to Pictures/toolbox (TempImageFiles.greyTempPath with the time and its index), then made
 * known to the media scanner. Gives the path of the last image written.
 */
public final class GreyImageHandler implements Function<List<String>, String> {
    public static final GreyImageHandler INSTANCE = new GreyImageHandler();

    @Override
    public String apply(List<String> paths) throws Exception {
        String result = "";
        long time = System.currentTimeMillis();
        for (int i = 0; i < paths.size(); i++) {
            Bitmap source = BitmapFactory.decodeFile(paths.get(i));
            if (source == null) {
                continue;
            }
            Bitmap grey = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(grey).drawBitmap(source, 0f, 0f, paint);
            source.recycle();
            TempImageFiles.INSTANCE.getClass();
            result = String.format(TempImageFiles.greyTempPath, time, i) + ".jpg";
            java.io.FileOutputStream out = new java.io.FileOutputStream(result);
            try {
                grey.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            grey.recycle();
            BitmapUtils.scanMediaFile(result);
        }
        return result;
    }
}
