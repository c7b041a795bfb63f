/*
 * Gives app-wide access to the Android application context taken from App.instance, to string
 * resources resolved through it, and to a WeChat SDK API object built with the app id in
 * R.string.wx_appId. getString and getWxApi both go through getContext, so App.instance must be
 * assigned before any of them is called.
 */
package app.core;

import android.content.Context;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.Intrinsics;

public final class AppCompanion {
    public final Context getContext() {
        Context context = App.instance;
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    public final String getString(int resId) {
        String string = getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final IWXAPI getWxApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The final true asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getString(R.string.wx_appId), true);
        Intrinsics.checkNotNull(api);
        return api;
    }
}
