package uede;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import functional.callback.Callback1;

/**
 * Reports the GDT splash outcome through the callback: TRUE on click, FALSE on close or no ad.
 */
public final class GdtSplashCallback extends GdtSplashListener {
    public final ViewGroup bottomContainer;
    public final FrameLayout splashLayout;
    public final Callback1 callback;

    public GdtSplashCallback(ViewGroup bottomContainer, FrameLayout splashLayout, Callback1 callback) {
        this.bottomContainer = bottomContainer;
        this.splashLayout = splashLayout;
        this.callback = callback;
    }

    @Override
    public final void onNoAD(AdError adError) {
        super.onNoAD(adError);
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        this.splashLayout.setVisibility(0);
        this.bottomContainer.setVisibility(0);
    }

    @Override
    public final void onADClicked() {
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onADDismissed() {
        this.callback.invoke(Boolean.FALSE);
    }
}
