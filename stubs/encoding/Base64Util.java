package encoding;

import android.util.Base64;

/**
 * Stands in for the QQ open SDK's Base64 helper (com.tencent.open.utils), which can't be had:
 * android.util.Base64 does the work.
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
