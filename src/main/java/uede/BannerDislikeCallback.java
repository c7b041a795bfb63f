/*
 * When the user picks a dislike option on a banner, removes the ad view and hides the container;
 * cancel and show do nothing.
 */
package uede;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.dratefen.toolbox.app.ad.BannerContainer;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerContainer container;

    public BannerDislikeCallback(BannerContainer bannerContainer) {
        this.container = bannerContainer;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onSelected(int i, String s, boolean z) {
        BannerContainer bannerContainer = this.container;
        bannerContainer.removeAllViews();
        // Visibility 4 is INVISIBLE, so the container keeps its layout space while empty.
        bannerContainer.setVisibility(4);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onCancel() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onShow() {
    }
}
