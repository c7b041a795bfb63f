package uede;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import app.util.ContextHolder;
import app.util.Display;
import app.util.Logger;
import app.util.StringUtils;
import functional.callback.Callback1;

/**
 * The GDT (Tencent Ads) side of the ad layer: splash screens and banners, and the reward video
 * it holds. An empty code id takes the bundled GDT id.
 */
public final class SplashAdConfig implements BannerShower {
    public static final int $stable = 8;
    public static final SplashAdConfig instance = new SplashAdConfig();
    public UnifiedBannerView bannerView;
    public RewardVideoAD rewardAd;

    /**
     * The callback gets TRUE when the splash is clicked and FALSE when it is closed or there is no
     * ad.
     */
    public final void loadSplash(Activity activity, ViewGroup bottomContainer, FrameLayout splashContainer, String codeId, Callback1 callback) {
        if (StringUtils.isNullOrEmpty(codeId)) {
            codeId = ContextHolder.getString2(R.string.gdt_splash_id);
        }
        Logger.logError("GDT splash ID：" + codeId);
        new SplashAD(activity, codeId, new GdtSplashCallback(bottomContainer, splashContainer, callback), 5000).fetchAndShowIn(splashContainer);
    }

    /**
     * Puts a new GDT banner, width px wide, into the container; a height of 0 keeps GDT's banner
     * ratio of 6.4:1.
     */
    @Override
    public void show(Activity activity, BannerContainer container, float height, int width) {
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        this.bannerView = new UnifiedBannerView(activity, ContextHolder.getString2(R.string.gdt_banner_id), new BannerAdListener(container, this));
        int heightPx = height > 0 ? Display.dpToPx(height) : Math.round(width / 6.4f);
        container.removeAllViews();
        container.addView(this.bannerView, new LinearLayout.LayoutParams(width, heightPx));
        container.setVisibility(0);
        this.bannerView.loadAD();
    }
}
