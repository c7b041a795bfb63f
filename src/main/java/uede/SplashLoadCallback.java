/*
 * Handles splash ad results. A render success clears the 228 counter, shows both views and shows
 * the ad, while a render failure asks SplashAdConfig.instance to load again. A load failure first
 * reads the error code and the JSON list in the message. It then sets AdManager's
 * lastRequestFailed and lastRequestTime or saves a time under app_ttad_banner_error_time, and
 * after that it also loads again.
 */
package uede;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import functional.callback.Callback1;
import json.JsonUtil;
import app.data.model.AdErrorInfo;
import text.StrUtils;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class SplashLoadCallback extends SplashLoadListener {
    public final Activity activity;
    public final AdManager adManager;
    public final ViewGroup bottomContainer;
    public final Callback1 callback;
    public final FrameLayout splashLayout;

    public SplashLoadCallback(Activity activity, ViewGroup viewGroup, FrameLayout frameLayout, AdManager adManager, Callback1 callback1) {
        this.splashLayout = frameLayout;
        this.bottomContainer = viewGroup;
        this.callback = callback1;
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        super.onSplashLoadFail(csjAdError);
        int code = csjAdError.getCode();
        String errorMsg = csjAdError.getMsg();
        AdManager adManager = this.adManager;
        // Top-level codes 20001 and 20005 raise the throttle flag even when the message holds no
        // parsable list.
        if (code == 20001 || code == 20005) {
            adManager.lastRequestFailed = true;
        }
        // The message is parsed as a JSON list of AdErrorInfo entries, and each entry is checked
        // in order until one ends the loop.
        List<AdErrorInfo> adErrorInfoList = JsonUtil.parseList(AdErrorInfo.class, errorMsg);
        if (adErrorInfoList != null && !adErrorInfoList.isEmpty()) {
            boolean errorTimeSaved = false;
            Iterator<AdErrorInfo> it = adErrorInfoList.iterator();
            while (it.hasNext()) {
                AdErrorInfo adError = it.next();
                Logger.logError("adError:".concat(JsonUtil.toJson(adError)));
                // An entry with code -8 raises the flag and stops the scan without marking
                // errorTimeSaved, so the size check below can still move lastRequestTime.
                if (adError.getError_code() == -8) {
                    adManager.lastRequestFailed = true;
                    break;
                }
                if (adError.getError_code() != 20001) {
                    continue;
                }
                String cause = adError.getError_msg();
                if (StringUtils.isNullOrEmpty(cause)) {
                    continue;
                }
                // Remember when error 228 repeated more than three times or error 112 occurred
                boolean saveErrorTime = false;
                if (StrUtils.contains(cause, "reason: 228")) {
                    Logger.logError("没有匹配到合适的广告资源，发生错误码：228");
                    // A stored count of 3 becomes 4 here, which is over 3 and saves the time,
                    // while 1 becomes 2 and the scan goes on.
                    int count = PreferencesStore.getInt(0, "app_ttad_banner_error_228") + 1;
                    PreferencesStore.putInt2(count, "app_ttad_banner_error_228");
                    saveErrorTime = count > 3;
                }
                // 112 is checked only when 228 did not already trigger a save.
                if (!saveErrorTime && StrUtils.contains(cause, "reason: 112")) {
                    Logger.logError("触发平台限流机制，发生错误码：112");
                    saveErrorTime = true;
                }
                if (saveErrorTime) {
                    PreferencesStore.putString2("app_ttad_banner_error_time", String.valueOf(System.currentTimeMillis()));
                    errorTimeSaved = true;
                    break;
                }
            }
            // With more than ten entries and no time saved, lastRequestTime is set 3000 ms into
            // the future, so AdManager.show waits 9000 ms from now instead of 6000.
            if (!errorTimeSaved && adErrorInfoList.size() > 10) {
                adManager.lastRequestFailed = true;
                adManager.lastRequestTime = System.currentTimeMillis() + 3000;
            }
        } else {
            Logger.logError("entities == null");
        }
        Logger.logError("[splashLoadFail]备用-再次加载开屏广告");
        // The reload runs on every load failure, whatever the error handling above decided.
        SplashAdConfig.instance.loadSplash(this.activity, this.bottomContainer, this.splashLayout, "", this.callback);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Logger.logDebug("onSplashRenderSuccess");
        PreferencesStore.putInt2(0, "app_ttad_banner_error_228");
        this.splashLayout.setVisibility(0);
        this.bottomContainer.setVisibility(0);
        csjSplashAd.setSplashAdListener(new SplashClickListener(this.callback));
        // Old views are cleared so the splash view is the container's only child.
        this.splashLayout.removeAllViews();
        csjSplashAd.showSplashView(this.splashLayout);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        super.onSplashRenderFail(csjSplashAd, csjAdError);
        Logger.logError("[splashLoadFail]备用-再次加载开屏广告");
        SplashAdConfig.instance.loadSplash(this.activity, this.bottomContainer, this.splashLayout, "", this.callback);
    }
}
