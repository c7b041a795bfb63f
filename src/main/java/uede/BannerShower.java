/*
 * Single-method contract for showing a banner in a container with a float width ratio and an int
 * height ratio.
 */
package uede;

import android.app.Activity;

import com.dratefen.toolbox.app.ad.BannerContainer;

public interface BannerShower {
    void show(Activity activity, BannerContainer bannerContainer, float widthRatio, int heightRatio);
}
