/*
 * Start screen that holds up app start-up until privacy consent is given, then reports channel and
 * version code through a reactive chain. initSdks sets up analytics, two ad SDKs and crash
 * reporting, then shows a splash ad in splashContainer above the llBottom bar. Once startOnResume
 * is set, the next resume opens MainUI and closes this screen, and finish always plays the custom
 * transition animation.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import uede.AdDisplay;
import uede.GdtStartListener;
import app.net.api.ConfigSaveMapper;
import app.net.api.ItemCache;
import app.net.api.RunCountMapper;
import app.core.AppCompanion;
import app.collage.UiCallbackDispatcher;
import app.image.AppUtils;
import app.image.ResultDispatcher;
import helper.UmengHelper;
import operators.MapOperator;
import reactive.ImageSource;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import app.util.PreferencesStore;
import app.action.ActionRunner;
import app.listener.DialogHelper;

@StabilityInferred(parameters = 0)
public final class SplashUI extends Activity {
    public static final int $stable = 8;
    /**
     * Starts false; onResume opens MainUI only after it has been set to true.
     */
    public boolean startOnResume;

    /**
     * The transition is applied right after super.finish, so every path that closes the splash,
     * including onResume, uses the same animation.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_splash);
        // The privacy consent is asked once. Accepting it (ActionRunner case 23) stores it and
        // reports the channel; that result initialises the SDKs and shows the splash ad, after
        // which MainUI opens.
        if (PreferencesStore.preferences.getBoolean("is_privacy_agreement", false)) {
            reportChannel();
        } else {
            DialogHelper.showPrivacyDialog(this, () -> new ActionRunner(this, 23).invoke());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume. When set, MainUI is started and the splash is finished, so it
        // does not stay on the back stack.
        if (this.startOnResume) {
            startActivity(new Intent(this, MainUI.class));
            finish();
        }
    }

    /**
     * Takes the splash screen as an argument because its splashContainer and llBottom views host
     * the ad.
     */
    public static final void initSdks(SplashUI ui) {
        AppCompanion companion = App.Companion;
        Context context = App.instance;
        // With no App.instance, all SDK setup is skipped, but the splash ad below is still
        // requested.
        if (context != null) {
            UmengHelper umengHelper = UmengHelper.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            String channel = applicationContext.getString(R.string.channel);
            UMConfigure.init(applicationContext, applicationContext.getString(R.string.um_appkey), channel, 1, "");
            TTAdConfig config = new TTAdConfig.Builder().appId(companion.getString(R.string.ad_app_id)).appName(context.getString(R.string.app_name)).useMediation(true).supportMultiProcess(true).customController(App.store).build();
            TTAdSdk.init(context, config);
            Context gdtContext = context.getApplicationContext();
            // The multi-process flag is set before GDTAdSdk is set up. initWithoutStart only
            // configures the SDK, and start then begins it with the listener.
            MultiProcessFlag.setMultiProcess(false);
            GDTAdSdk.initWithoutStart(gdtContext, gdtContext.getString(R.string.gdt_appid));
            GDTAdSdk.start(new GdtStartListener());
            CrashReport.initCrashReport(context.getApplicationContext(), companion.getString(R.string.crashreport_app_id), false);
        }
        // Both views come from ui_splash; these casts fail if the layout uses other view types for
        // these ids.
        View containerView = ui.findViewById(R.id.splashContainer);
        FrameLayout frameLayout = (FrameLayout) containerView;
        View bottomView = ui.findViewById(R.id.llBottom);
        LinearLayout linearLayout = (LinearLayout) bottomView;
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiCallbackDispatcher callback = new UiCallbackDispatcher(6, linearLayout, ui);
        // The dispatcher is built with case 6, the bottom bar and this screen, so its handler can
        // act on both.
        AdDisplay.showSplash(ui, linearLayout, frameLayout, callback);
    }

    /**
     * Emits the single value 1 only to start the chain. RunCountMapper builds the report from
     * channel and version code, and ConfigSaveMapper maps that result. The chain is subscribed on
     * what createDefaultColorSpace returns, and ResultDispatcher case 4 receives the outcome.
     */
    public final void reportChannel() {
        ItemCache itemCache = ItemCache.INSTANCE;
        String channel = ContextHolder.getString2(R.string.channel);
        long currentVersionCode = AppUtils.getAppVersionCode();
        ImageSource source = ImageSource.just(1).map(new RunCountMapper(channel, currentVersionCode));
        ConfigSaveMapper mapper = ConfigSaveMapper.INSTANCE;
        new MapOperator(source, mapper, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(this, 4));
    }
}
