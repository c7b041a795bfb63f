/*
 * Text-input screen for the writing feature, with a banner ad and a keyboard tracker. The tracker
 * is a ViewportTracker held in keyboardHelper. initViewObservable gives it a ToastCallback
 * listener, and onDestroy takes its global-layout listener back off the window's decor view.
 * onResume checks the user's VIP status again on every return to the screen. initData focuses the
 * editor and posts a WritingScrollTask after half a second. The error, VIP, dialog, scroll and
 * finish events from the view model each go to WritingActions in its own mode.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.u52a;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWritingBinding;
import com.dratefen.toolbox.mvvm.vm.WritingVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.image.ViewportTracker;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.VipPromptAction;
import app.ui.callbacks.WritingActions;
import app.ui.callbacks.WritingScrollTask;

import app.util.ToastCallback;

import app.functional.SynchronizedLazy;

import uede.AdDisplay;

@StabilityInferred(parameters = 0)
public final class WritingUI extends BaseActivity<UiWritingBinding, WritingVM> {

    public static final int $stable = 8;

    /**
     * Both the setup and the teardown read the tracker through getValue on this field, so they
     * work on the same ViewportTracker.
     */
    public final SynchronizedLazy keyboardHelper = u52a.ޣ(new VipPromptAction(this,0));

    public boolean keyboardVisible;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the global-layout listener stops the tracker from getting layout callbacks from
        // the view tree once the screen is destroyed.
        ViewportTracker helper = (ViewportTracker) keyboardHelper.getValue();
        helper.decorView = getWindow().getDecorView();
        helper.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(helper.layoutListener);
    }

    @Override
    public void onResume() {
        // Placed in onResume instead of initData, so a VIP change made on another screen is picked
        // up when the user comes back.
        super.onResume();
        ((WritingVM) getViewModel()).checkUserVipStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_writing;
    }

    /**
     * The delayed task is posted through the edit text, so it runs on the UI thread 500 ms after
     * setup, once focus has already been requested.
     */
    @Override
    public void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer container = ((UiWritingBinding) getBinding()).banner.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);

        ((UiWritingBinding) getBinding()).editText.requestFocus();

        ((UiWritingBinding) getBinding()).editText
                .postDelayed(new WritingScrollTask(this,0), 500L);
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * WritingActions modes 0 to 4 map to the error, VIP, dialog, scroll and finish events. The
     * keyboard listener is set between these registrations, all during the same setup call.
     */
    @Override
    public void initViewObservable() {
        ((WritingVM) getViewModel()).errorEvent.observe(this, new LiveDataObserver(new WritingActions(this, 0), 1));
        ((WritingVM) getViewModel()).showVipEvent.observe(this, new LiveDataObserver(new WritingActions(this, 1), 1));
        ((WritingVM) getViewModel()).dialogEvent.observe(this, new LiveDataObserver(new WritingActions(this, 2), 1));

        //监听键盘弹出事件
        ViewportTracker helper = (ViewportTracker) keyboardHelper.getValue();
        helper.listener = new ToastCallback(this, 0);

        ((WritingVM) getViewModel()).scrollEvent.observe(this, new LiveDataObserver(new WritingActions(this, 3), 1));
        ((WritingVM) getViewModel()).finishEvent.observe(this, new LiveDataObserver(new WritingActions(this, 4), 1));
    }
}
