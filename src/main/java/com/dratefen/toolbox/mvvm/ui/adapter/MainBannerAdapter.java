/*
 * Feeds string entries to a banner carousel, where each string decides the kind of page.
 * getItemViewType maps an adapter position to its data entry. It returns 0 for "vip" or a missing
 * entry and 1 for any other string. ԩ inflates the VIP layout for type 0 and the ad layout
 * otherwise, and Ϳ fills the page. For "ad", Ϳ shows a banner ad in the page's adContainer using
 * the stored activity. Every other entry gets its tvOpenVip text set from the logged-in user's VIP
 * state.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.ms.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import uede.AdDisplay;

import app.image.AppPrefs;

import app.util.Display;
import app.util.Logger;

@StabilityInferred(parameters = 0)
public final class MainBannerAdapter extends BannerAdapter<String, BannerViewHolder> {

   public static final int $stable = 8;
   public final Activity activity;

   public MainBannerAdapter(MainUI activity, ArrayList items) {
      super(items);
      this.activity = activity;
   }

   public final Activity getActivity() {
      return activity;
   }

   @Override
   public final int getItemViewType(int position) {
      int realPosition;
      // in loop mode an extra page sits before the first and after the last item
      boolean isInfiniteLoop = extraItemCount == 2;
      int realCount = Ԫ();
      if (isInfiniteLoop) {
         if (position == 0) {
            realPosition = realCount - 1;
         } else if (position == realCount + 1) {
            realPosition = 0;
         } else {
            realPosition = position - 1;
         }
      } else {
         realPosition = position;
      }
      ArrayList datas = items;
      // A mapped index past the end of items gives null, which falls through to type 0, the VIP
      // layout.
      String realData = (String) (realPosition > datas.size() - 1 ? null : datas.get(realPosition));

      if (realData != null) {
         return !"vip".equals(realData) ? 1 : 0;
      }
      return 0;
   }

   @Override
   public final void Ϳ(BannerViewHolder holder, String data) {
      boolean isAd = "ad".equals(data);
      View bannerView = holder.bannerView;
      if (isAd) {
         Logger.logError("加载广告~~");
         BannerContainer container = (BannerContainer) bannerView.findViewById(R.id.adContainer);
         Context context = bannerView.getContext();
         // ad width is the screen width minus 20dp
         int adWidth = Display.screenWidth
                 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, context.getResources().getDisplayMetrics());
         AdDisplay.showBanner(activity, container, adWidth);
      } else {
         TextView openVipText = (TextView) bannerView.findViewById(R.id.tvOpenVip);
         // A VIP user sees the renew text, and anyone else sees the open text.
         openVipText.setText(AppPrefs.getLoginUser().isVip() ? R.string.renew_vip : R.string.open_vip);

      }
   }

   @Override
   public final BannerViewHolder ԩ(ViewGroup parent, int viewType) {
      Logger.logError("viewType:" + viewType);
      int layoutId = viewType == 0
              ? R.layout.item_banner_vip
              : R.layout.item_banner_ad;
      // Inflating with a null parent applies no layout params. MATCH_PARENT is therefore set in
      // both directions so the page fills the banner.
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      View view = LayoutInflater
              .from(parent.getContext()).inflate(layoutId, null);
      view.setLayoutParams(layoutParams);
      return new BannerViewHolder(view);
   }
}
