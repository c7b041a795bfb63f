/*
 * Listener for SplashAdConfig's banner. It hides the given container when the ad is closed or no
 * ad is served. When an ad arrives it logs the eCPM of the holder's current banner view. onNoAD
 * and onADReceive call super first, so the base logging still runs.
 */
package uede;

import android.view.View;

import com.dratefen.toolbox.app.ad.BannerContainer;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import app.common.Intrinsics;
import app.util.Logger;

public final class BannerAdListener extends GdtBannerListener {
    public final BannerContainer bannerContainer;
    public final SplashAdConfig adHolder;

    public BannerAdListener(BannerContainer bannerContainer, SplashAdConfig adHolder) {
        this.bannerContainer = bannerContainer;
        this.adHolder = adHolder;
    }

    @Override
    public final void onADClosed() {
        this.bannerContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onNoAD(AdError adError) {
        super.onNoAD(adError);
        this.bannerContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onADReceive() {
        super.onADReceive();
        // Reads the view from the shared holder when the callback fires, so it logs whichever
        // banner the holder references at that moment.
        UnifiedBannerView bannerView = this.adHolder.bannerView;
        if (bannerView != null) {
            Intrinsics.checkNotNull(bannerView);
            Logger.logError("UnifiedBannerView.ecpm:" + bannerView.getECPM());
        }

    }
}
