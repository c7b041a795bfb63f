package app.runner;

import android.app.Activity;

import com.dratefen.toolbox.app.ad.BannerContainer;

import app.util.Display;
import uede.BannerShower;

public final class Compressor {
    /**
     * BannerShower.show with its default arguments: mask bit 4 takes the default height (0, the
     * ad's own height), bit 8 the default width (Display.bannerPosition).
     */
    public static final void showWithDefaults(BannerShower shower, Activity activity, BannerContainer container, int width, int mask) {
        float height = 0f;
        if ((mask & 8) != 0) {
            width = Display.bannerPosition;
        }
        shower.show(activity, container, height, width);
    }
}
