/*
 * Home screen that fills the top Banner with a single auto-scrolling "vip" page, shows
 * HomeFragment through a FragmentSwitcher, and manages an ad banner that is requested on resume
 * and destroyed on destroy. On setup it requests the remote config after a two-second delay,
 * unless the "version_tips_update" preference is already true. A PlaceholderModel event on the bus
 * recreates the activity, which runs initData again. Menu and back events from the view model go
 * to their own handlers.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.content.SharedPreferences;

import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.u52a;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiMainBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.MainBannerAdapter;
import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment;
import com.dratefen.toolbox.mvvm.vm.MainViewModel;
import com.ms.banner.Banner;
import com.ms.banner.util.BannerLifecycleObserverAdapter;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import uede.AdDisplay;

import asyncimage.AsyncImageDefaults;

import app.image.AppPrefs;
import app.image.ResultDispatcher;

import app.lists.ImageUtils;

import app.net.api.PlaceholderModel;
import app.net.api.UserRepository;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.MainCreator;

import app.cache.UiEventHandler;

import app.util.ColorSpaceHolder;
import app.util.FragmentSwitcher;
import app.util.Logger;

import app.functional.SynchronizedLazy;

import app.util2.Subscribe;

import app.common.Intrinsics;

import app.util.PreferencesStore;

@StabilityInferred(parameters = 0)
public final class MainUI extends BaseActivity<UiMainBinding, MainViewModel> {
    public static final int $stable = 8;
    /**
     * initData reads both fields through getValue: fragmentHelper supplies the FragmentSwitcher
     * and bannerAdapter supplies the MainBannerAdapter.
     */
    public final SynchronizedLazy fragmentHelper = u52a.ޣ(new MainCreator(this, 0));
    public final SynchronizedLazy bannerAdapter = u52a.ޣ(new MainCreator(this, 1));

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer adContainer = ((UiMainBinding) getBinding()).bannerBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        adDisplay.getClass();
        // The ad banner in the binding's container is destroyed along with the activity, including
        // when onEvent triggers recreate.
        AdDisplay.destroyBanner(adContainer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(PlaceholderModel event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // recreate rebuilds the activity, so onDestroy and then initData run again and the banner
        // and fragment are set up afresh.
        recreate();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer adContainer = ((UiMainBinding) getBinding()).bannerBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        adDisplay.getClass();
        // When ads should be hidden, any banner still in the container is destroyed and no new one
        // is requested.
        if (AdDisplay.shouldHideAds()) {
            AdDisplay.destroyBanner(adContainer);
            return;
        }
        // Throttle banner requests to at most one every three seconds
        long jCurrentTimeMillis = System.currentTimeMillis();
        // configCloseStartTime is a static field on AdDisplay, so this window is shared
        // process-wide. Example: if it holds 10000 and onResume runs at 12500, the 2500 ms gap is
        // under 3000, so the call only logs and returns; at 13000 it goes ahead.
        if (jCurrentTimeMillis - AdDisplay.configCloseStartTime < 3000) {
            Logger.logError("frequent requests...");
            return;
        }
        // The timestamp is stored before the AppPrefs check. So a resume that passes the throttle
        // but is refused by shouldShowBanner still starts a new three-second window.
        AdDisplay.configCloseStartTime = jCurrentTimeMillis;
        if (AppPrefs.shouldShowBanner(true)) {
            AdDisplay.showDefaultBanner(adDisplay, this, adContainer);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_main;
    }

    @Override
    public final void initData() {
        Banner banner = ((UiMainBinding) getBinding()).banner;
        banner.getClass();
        // The observer links the banner to this activity's lifecycle.
        getLifecycle().addObserver(new BannerLifecycleObserverAdapter(this, banner));
        // Attach the adapter to the banner and start auto-scrolling
        MainBannerAdapter adapterValue = (MainBannerAdapter) this.bannerAdapter.getValue();
        if (adapterValue == null) {
            // A missing adapter fails fast with the library's error message rather than leaving
            // the banner without content.
            throw new NullPointerException(banner.getContext().getString(com.ms.mvvmpower.R.string.banner_adapter_null_error));
        }
        banner.adapter = adapterValue;
        // With infinite looping off, extraItemCount is set to zero, so the adapter counts no extra
        // items.
        if (!banner.infiniteLoop) {
            banner.getAdapter().extraItemCount = 0;
        }
        // Registering the banner's data observer lets the notifyDataSetChanged call further down
        // reach the banner.
        banner.getAdapter().registerAdapterDataObserver(banner.adapterDataObserver);
        banner.viewPager.setAdapter(adapterValue);
        banner.setCurrentItem(banner.startPosition, false);
        banner.getIndicator();
        // Each page stays for 12000 ms, or twelve seconds, before the banner auto-scrolls.
        banner.loopTime = 12000L;
        banner.start();
        ArrayList arrayList = ImageUtils.toArrayList(new String[]{"vip"});
        MainBannerAdapter mainBannerAdapter = (MainBannerAdapter) this.bannerAdapter.getValue();
        ArrayList list = mainBannerAdapter.items;
        // The list is cleared before the single "vip" entry is added, so a rerun of initData after
        // recreate does not leave duplicate entries.
        list.clear();
        list.addAll(arrayList);
        mainBannerAdapter.notifyDataSetChanged();
        UiMainBinding uiMainBinding = (UiMainBinding) getBinding();
        final u37f clickCallback = new u37f(this, 9);
        Banner banner2 = uiMainBinding.banner;
        // The click listener is set only when the banner has an adapter, which was assigned above.
        if (banner2.getAdapter() != null) {
            banner2.getAdapter().onItemClickListener = clickCallback;
        }
        ((FragmentSwitcher) this.fragmentHelper.getValue()).addFragment(new HomeFragment(), 1);
        ((FragmentSwitcher) this.fragmentHelper.getValue()).showFragment(1);
        final MainViewModel mainViewModel = (MainViewModel) getViewModel();
        SharedPreferences sharedPreferences = PreferencesStore.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Once "version_tips_update" is true, the config request is skipped. Otherwise it runs two
        // seconds later on the ColorSpaceHolder scheduler, and ResultDispatcher receives the
        // result with the view model.
        if (!sharedPreferences.getBoolean("version_tips_update", false)) {
            UserRepository userRepository = (UserRepository) mainViewModel.model;
            Intrinsics.checkNotNull(userRepository);
            userRepository.getConfig().delay(2L, TimeUnit.SECONDS).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(mainViewModel, 10));
        }
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((MainViewModel) getViewModel()).menuEvent.observe(this, new LiveDataObserver(new AsyncImageDefaults(6), 12));
        ((MainViewModel) getViewModel()).backEvent.observe(this, new LiveDataObserver(new UiEventHandler(this, 5), 12));
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
