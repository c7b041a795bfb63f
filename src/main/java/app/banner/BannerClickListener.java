/*
 * Opens the VIP screen when a banner item whose click data equals "vip" is tapped. Any other click
 * data makes the tap do nothing.
 */
package app.banner;

import android.view.View;

import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.dratefen.toolbox.mvvm.ui.adapter.MainBannerAdapter;
import com.ms.banner.adapter.BannerAdapter;

import app.common.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final Object clickData;
    public final BannerAdapter bannerAdapter;

    public BannerClickListener(BannerAdapter bannerAdapter, Object clickData, int count) {
        this.bannerAdapter = bannerAdapter;
        this.clickData = clickData;
    }

    @Override
    public final void onClick(View v) {

        // Requires the adapter to be a MainBannerAdapter whose activity is a MainUI. Anything else
        // fails with ClassCastException before the click data is checked.
        MainUI originContext = (MainUI) ((MainBannerAdapter) bannerAdapter).activity;
        if (Intrinsics.areEqual("vip", clickData)) {
           originContext.startActivity(VipUI.class,null);
        }
    }
}
