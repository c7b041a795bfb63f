package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.FragmentMineBinding;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;
import com.ms.mvvmpower.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.markfragment.MineActionHandler;

import app.event.Event;

import app.ui.callbacks.LiveDataObserver;

import app.util2.Subscribe;

@StabilityInferred(parameters = 0)
public final class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before loading, so VIP info reloads once each time the flag is set
        // rather than on every resume.
        if (App.initialized2) {
            App.initialized2 = false;
            ((MineViewModel) getViewModel()).loadVipInfo();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((MineViewModel) getViewModel()).loginEvent.observe(this, new LiveDataObserver(new MineActionHandler(this, 0), 7));
        ((MineViewModel) getViewModel()).vipEvent.observe(this, new LiveDataObserver(new MineActionHandler(this, 1), 7));
        ((MineViewModel) getViewModel()).clearCacheEvent.observe(this, new LiveDataObserver(new MineActionHandler(this, 2), 7));
        ((MineViewModel) getViewModel()).payEvent.observe(this, new LiveDataObserver(new MineActionHandler(this, 3), 7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        // Only the login-finished event refreshes user info, and other event names are ignored.
        // Calling equals on the literal keeps a null name from throwing.
        if ("wx.login.finish".equals(event.name)) {
            ((MineViewModel) getViewModel()).refreshUserInfo();
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }
}
