package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiSettingBinding;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.util2.Subscribe;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.SettingActions;
import app.event.Event;

@StabilityInferred(parameters = 0)
public final class SettingUI extends BaseActivity<UiSettingBinding, MineViewModel> {
    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_setting;
    }

    @Override
    public final void initViewObservable() {
        // Each event gets a SettingActions instance that differs only in its index. Keep each
        // index paired with its event.
        getViewModel().clearCacheEvent.observe(this, new LiveDataObserver(new SettingActions(this, 0), 24));
        getViewModel().registerEvent.observe(this, new LiveDataObserver(new SettingActions(this, 1), 24));
        getViewModel().exitEvent.observe(this, new LiveDataObserver(new SettingActions(this, 2), 24));
        getViewModel().toastEvent.observe(this, new LiveDataObserver(new SettingActions(this, 3), 24));
        getViewModel().finishEvent.observe(this, new LiveDataObserver(new SettingActions(this, 4), 24));
        getViewModel().refreshEvent.observe(this, new LiveDataObserver(new SettingActions(this, 5), 24));
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        if ("wx.login.finish".equals(event.name)) {
            getViewModel().refreshUserInfo();
        }
    }
}
