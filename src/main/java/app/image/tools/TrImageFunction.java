package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.image.TempImageFiles;

import kotlin.jvm.internal.Intrinsics;

import u12a.u52a;

/**
 * A picture to be translated: turned by the given degrees and scaled to at most 2048 px a side,
 * saved as its own JPEG in the temp folder; its path is the result.
 */
public final class TrImageFunction implements u52a {
    public final int rotation;

    public TrImageFunction(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public final Object apply(Object it) {
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable picture fails here, and the error reaches the observer.
        Intrinsics.checkNotNull(bitmap);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return TempImageFiles.saveJpgToTemp(bitmap, "tr_src_" + System.currentTimeMillis(), 90);
    }
}
