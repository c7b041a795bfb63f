/*
 * Forwards the SDK start outcome, success or failure with its code and message, unchanged to the
 * wrapped callback; callAfterSdkReady uses it when the SDK still has to start.
 */
package uede;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class DelegatingSdkCallback implements TTAdSdk.Callback {
    public final TTAdSdk.Callback callback;

    public DelegatingSdkCallback(TTAdSdk.Callback callback) {
        this.callback = callback;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void success() {
        this.callback.success();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void fail(int i, String errorMsg) {
        this.callback.fail(i, errorMsg);
    }
}
