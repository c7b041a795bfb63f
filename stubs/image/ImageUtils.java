package image;

import android.content.Context;

/**
 * Stands in for the QQ open SDK's global context holder (com.tencent.open.utils.Global), which
 * the code names image.ImageUtils. The SDK sets it when the app creates its Tencent instance,
 * which this app never does, so it stays null.
 */
public final class ImageUtils {
    public static Context appContext;
}
