/*
 * Base native express listener that implements only onError, logging code and message; subclasses
 * handle loaded ads.
 */
package uede;

import com.bytedance.sdk.openadsdk.TTAdNative;
import app.util.Logger;

public abstract class NativeExpressListener implements TTAdNative.NativeExpressAdListener {
    public static final int $stable = 0;

    @Override
    public void onError(int code, String message) {
        Logger.logError("NativeExpressAdListener.onError:" + code + "," + message);
    }
}
