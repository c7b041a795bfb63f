package com.dratefen.toolbox.mvvm.ui;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWatermarkTextBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.AddFullTextMarkFragment;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.net.api.ItemCache;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.WatermarkClickListener;
import app.image.AppUtils;
import host.BannerHost;
import listener.ActionClickListener;
import app.media.FragmentHelper;
import app.util.FragmentSwitcher;
import app.ui2.WatermarkView2;

@StabilityInferred(parameters = 0)
public final class WatermarkTextUI extends BaseActivity<UiWatermarkTextBinding, WatermarkTextViewModel> implements BannerHost {
    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_watermark_text;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initViewObservable() {
        getViewModel().toastEvent.observe(this, new LiveDataObserver(new WatermarkClickListener(this, 0), 26));
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer container = getBinding().bannerLayout.bannerContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);
        AddFullTextMarkFragment addFullTextMarkFragment = new AddFullTextMarkFragment();
        // The fragment gets this activity in mark before it is added, so it can reach the activity
        // once shown.
        addFullTextMarkFragment.mark = this;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int flContent = R.id.flContent;
        FragmentSwitcher switcher = new FragmentSwitcher(supportFragmentManager, flContent);
        // The fragment is registered under key 1 and shown by that same key; the two must match.
        switcher.addFragment(addFullTextMarkFragment, 1);
        switcher.showFragment(1);
        ItemCache itemCache = ItemCache.INSTANCE;
        // The first cached item fills textField with its media path, and the remaining items fill
        // the list.
        FragmentHelper firstItem = ItemCache.getFirstItem();
        getViewModel().textField.set(AppUtils.getMediaPath(firstItem));
        getViewModel().setItems(ItemCache.getRemainingItems());
        UiWatermarkTextBinding binding = getBinding();
        // The right title-bar button is bound to both the fragment and this activity.
        ActionClickListener rightClickListener = new ActionClickListener(4, addFullTextMarkFragment, this);
        binding.toolTitleBar.setRightClickListener(rightClickListener);
    }

    /**
     * Returns the first direct child of pictureContent that is a WatermarkView2, or null when
     * there is none. Nested views are not searched.
     */
    public final WatermarkView2 findWatermarkView() {
        int childCount = getBinding().pictureContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getBinding().pictureContent.getChildAt(i);
            if (childAt instanceof WatermarkView2) {
                return (WatermarkView2) childAt;
            }
        }
        return null;
    }
}
