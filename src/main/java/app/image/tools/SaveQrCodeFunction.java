/*
 * Loads an image from a path, saves it as a PNG named with the current time, passes the saved path
 * to scanMediaFile and returns that path.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.image.BitmapUtils;
import app.image.TempImageFiles;

import kotlin.jvm.internal.Intrinsics;

import u12a.u52a;

public final class SaveQrCodeFunction implements u52a {
    public static final SaveQrCodeFunction INSTANCE = new SaveQrCodeFunction();

    @Override
    public final Object apply(Object it) {
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String name = "qrCode_" + System.currentTimeMillis();
        // decodeFile returns null for an unreadable file, and this check then throws before
        // anything is saved.
        Intrinsics.checkNotNull(bitmap);
        // Quality 100 is passed, and PNG compression is lossless.
        String savedPath = TempImageFiles.saveBitmapToPng(bitmap, name, 100);
        BitmapUtils.INSTANCE.scanMediaFile(savedPath);
        return savedPath;
    }
}
