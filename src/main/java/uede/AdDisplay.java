/*
 * Static entry points that choose which ad source shows banners and splash screens. showBanner
 * clears and hides the container when shouldHideAds holds, which means a VIP user or ads closed by
 * config. Config type 1 goes to SplashAdConfig. Otherwise a stored banner-error timestamp and
 * AppPrefs.shouldShowBanner decide between SplashAdConfig and AdManager. showSplash sends
 * closed-config or type-1 cases to SplashAdConfig and the rest to AdManager. isConfigClosed shares
 * state through AppPrefs.lastBannerShownAt.
 */
package uede;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.qq.e.ads.banner2.UnifiedBannerView;
import functional.callback.Callback1;
import app.common.Intrinsics;
import app.image.AppPrefs;
import app.runner.Compressor;
import app.util.ContextHolder;
import app.util.Display;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

public final class AdDisplay {
    public static final int $stable = 8;
    public static final AdDisplay INSTANCE = new AdDisplay();
    public static long configCloseStartTime;
    public static long lastAdTime;

    /**
     * Only the final branch passes i on, as AdManager's position; every other path passes 0.
     */
    public static final void showBanner(final Activity activity, final BannerContainer bannerContainer, final int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (shouldHideAds()) {
            // INVISIBLE hides the old ad while keeping the container's layout space.
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.INVISIBLE);
            return;
        }
        if (isAdTypeOne()) {
            Compressor.showWithDefaults(SplashAdConfig.instance, activity, bannerContainer, 0, 12);
            return;
        }
        // A past banner error time in epoch milliseconds, stored as a decimal string; an empty
        // string means no pending error. A non-numeric value makes parseLong throw.
        String stringOrEmpty = PreferencesStore.getString("app_ttad_banner_error_time");
        if (stringOrEmpty == null) {
            stringOrEmpty = "";
        }

        boolean result = false;
        if (!StringUtils.isNullOrEmpty(stringOrEmpty)) {
            // Cooldown in seconds from config, 300 when unset.
            Integer bannerTimeout = AppPrefs.getAppConfig().getBannerTimeout();
            int timeoutSeconds;
            if (bannerTimeout != null) {
                timeoutSeconds = bannerTimeout.intValue();
            } else {
                timeoutSeconds = 300;
            }

            // Example: an error stored 120000 ms ago with the 300 s default gives 120000 < 300000,
            // so SplashAdConfig serves. After 300 s the stamp is cleared and AdManager becomes
            // eligible again.
            long elapsed = System.currentTimeMillis() - Long.parseLong(stringOrEmpty);
            Logger.logError("time difference：" + elapsed);
            if (elapsed < timeoutSeconds * 1000) {
                result = true;
            } else {
                PreferencesStore.putString2("app_ttad_banner_error_time", "");
            }
        }

        // Each SplashAdConfig branch passes position 0 and flag 12; AdManager alone gets the
        // caller's position and 4.
        if (result) {
            Logger.logError("[showSmallBanner]建议减少无效的重复请求，提高代码位曝光率，减少无效缓存来缓解此问题");
            Compressor.showWithDefaults(SplashAdConfig.instance, activity, bannerContainer, 0, 12);
        } else if (!AppPrefs.shouldShowBanner(false)) {
            Compressor.showWithDefaults(SplashAdConfig.instance, activity, bannerContainer, 0, 12);
        } else {
            Compressor.showWithDefaults(AdManager.instance, activity, bannerContainer, i, 4);
        }
    }

    public static final void showSplash(final Activity activity, final LinearLayout container, final FrameLayout adContainer, final Callback1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isConfigClosed() || isAdTypeOne()) {
            Logger.logError("close ads config，use gdt ads");
            // An empty code ID is passed, so this path supplies no splash ID to SplashAdConfig.
            SplashAdConfig.instance.loadSplash(activity, container, adContainer, "", callback);
            return;
        }
        String splashId = AppPrefs.getAppConfig().getSplashId();
        // Falls back to the bundled tt_splash_id resource when config has no splash ID.
        if (splashId == null) {
            splashId = ContextHolder.getString2(R.string.tt_splash_id);
        }

        String codeId = splashId;
        Logger.logError("Splash ID：".concat(codeId));
        AdManager.instance.loadSplash(activity, container, adContainer, codeId, callback);
    }

    public static final void destroyBanner(final BannerContainer bannerContainer) {
        // Clears the container first, then destroys the holder's banner view if one exists.
        SplashAdConfig adHolder = SplashAdConfig.instance;
        bannerContainer.removeAllViews();
        if (adHolder.bannerView != null) {
            UnifiedBannerView bannerView = adHolder.bannerView;
            if (bannerView != null) {
                bannerView.destroy();
            }
        }
    }

    /**
     * Supplies the shared Display.bannerPosition as the position; adDisplay only routes the call
     * to the static showBanner.
     */
    public static final void showDefaultBanner(final AdDisplay adDisplay, final Activity activity, final BannerContainer bannerContainer) {
        adDisplay.showBanner(activity, bannerContainer, Display.bannerPosition);
    }

    public static final void showBanner(final AdDisplay adDisplay, final Activity activity, final BannerContainer bannerContainer) {
        showDefaultBanner(adDisplay, activity, bannerContainer);
    }

    public static final boolean isAdTypeOne() {
        // A missing type counts as 0, so only an explicit 1 selects the SplashAdConfig path.
        Integer type = AppPrefs.getAppConfig().getType();
        int typeValue;
        if (type != null) {
            typeValue = type.intValue();
        } else {
            typeValue = 0;
        }

        return typeValue == 1;
    }

    public static final boolean shouldHideAds() {
        boolean isVip = false;
        // VIP status overrides config: VIP users get no ads at all.
        if (AppPrefs.getLoginUser().isVip()) {
            isVip = true;
        }
        if (isVip) {
            Logger.logError("vip user，not ads");
            return true;
        } else {
            boolean configClosed = isConfigClosed();
            Logger.logError("not vip user，show ads by config ：" + configClosed);
            return configClosed;
        }
    }

    public static final boolean isConfigClosed() {
        Boolean enable = AppPrefs.getAppConfig().getEnable();
        Intrinsics.checkNotNullExpressionValue(enable, "getEnable(...)");
        boolean isEnable = enable;
        Logger.logError("---------[isConfigClose]enable ：" + isEnable);
        if (isEnable) {
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            // Zero means the window has not started; the first disabled check stamps it, and this
            // method never resets it, so after 180000 ms disabled config stops hiding ads.
            if (AppPrefs.lastBannerShownAt == 0L) {
                AppPrefs.lastBannerShownAt = currentTime;
            }
            // Ads stay off for three minutes after the config was first seen disabled
            return currentTime - AppPrefs.lastBannerShownAt < 180000L;
        }
    }
}
