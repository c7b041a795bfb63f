/*
 * Saves the image at the given path under a timestamped "tr_image_" PNG name through
 * BitmapUtils.saveBitmap and returns that call's result.
 */
package app.image.tools;

import app.image.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

import u12a.u52a;

public final class SaveTrImageFunction implements u52a {
    public static final SaveTrImageFunction INSTANCE = new SaveTrImageFunction();

    @Override
    public final Object apply(Object it) {
        String path = (String) it;
        Intrinsics.checkNotNullParameter(path, "it");
        String name = "tr_image_" + System.currentTimeMillis() + ".png";
        return BitmapUtils.saveBitmap(path, name);
    }
}
