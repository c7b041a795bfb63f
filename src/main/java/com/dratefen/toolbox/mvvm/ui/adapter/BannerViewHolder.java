/*
 * Wraps one inflated banner page view in a RecyclerView holder and keeps it in a public final
 * field, so MainBannerAdapter can find the page's child views when it fills the page.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 0)
public final class BannerViewHolder extends RecyclerView.ViewHolder {

   public static final int $stable = 8;
   public final View bannerView;

   public BannerViewHolder(View bannerView) {
      super(bannerView);
      this.bannerView = bannerView;
   }
}
