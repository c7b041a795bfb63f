/*
 * Base for express-ad interaction listeners. It makes the click, render-success and render-fail
 * callbacks final no-ops. It stays abstract so subclasses supply any interface methods left
 * undefined here.
 */
package uede;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public abstract class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public static final int $stable = 0;

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
    }
}
