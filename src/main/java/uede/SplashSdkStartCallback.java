/*
 * Sends the splash request once the SDK has started. success builds a mediation slot with a pangle
 * backup request, error detail, preload and the shake button enabled. It then loads a screen-sized
 * splash for the code id with a 5000 ms timeout and hands results to SplashLoadCallback. An SDK
 * start failure reports false to the callback without any retry.
 */
package uede;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import functional.callback.Callback1;
import app.util.Display;
import app.util.Logger;

public final class SplashSdkStartCallback implements TTAdSdk.Callback {
    public final Activity activity;
    public final AdManager adManager;
    public final ViewGroup bottomContainer;
    public final Callback1 callback;
    public final String codeId;
    public final FrameLayout splashLayout;

    public SplashSdkStartCallback(AdManager adManager, ViewGroup viewGroup, FrameLayout frameLayout, Activity activity, Callback1 callback1, String codeId) {
        this.adManager = adManager;
        this.bottomContainer = viewGroup;
        this.splashLayout = frameLayout;
        this.activity = activity;
        this.callback = callback1;
        this.codeId = codeId;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void success() {
        ViewGroup bottom = this.bottomContainer;
        FrameLayout container = this.splashLayout;
        Callback1 callback = this.callback;
        // The backup request takes its media id from the activity's resources and the app id from
        // App's strings.
        MediationSplashRequestInfo request = new PangleSplashRequestInfo(this.activity.getString(R.string.splash_backup_media_id), App.Companion.getString(R.string.ad_app_id));
        int height = Display.screenHeight;
        Logger.logError("ads height ：" + height);
        MediationAdSlot mediation = new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).setMediationSplashRequestInfo(request).setSplashPreLoad(true).setSplashShakeButton(true).build();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(this.codeId).setImageAcceptedSize(Display.screenWidth, height).setMediationAdSlot(mediation).build();
        // The last argument is the load timeout in milliseconds, and the same views and callback
        // travel on to SplashLoadCallback for its reload path.
        TTAdSdk.getAdManager().createAdNative(this.activity).loadSplashAd(adSlot, new SplashLoadCallback(this.activity, bottom, container, this.adManager, callback), 5000);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void fail(int i, String errorMsg) {
        Logger.logDebug("start.TTAdSdk.fail");
        // Load failures reload instead, so only this start failure tells the caller false
        // directly.
        this.callback.invoke(Boolean.FALSE);
    }
}
