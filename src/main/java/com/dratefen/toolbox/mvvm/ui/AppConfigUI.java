package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.u52a;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiAppConfigBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.VersionConfigFragment;
import com.dratefen.toolbox.mvvm.vm.AppConfigVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.action.ActionRunner;
import app.cache.UiEventHandler;
import app.functional.SynchronizedLazy;
import app.ui.callbacks.LiveDataObserver;
import app.util.FragmentSwitcher;

/**
 * The operator's config screen (only account 10004 reaches it from the settings): the switches
 * and channel rows, with the version form below in R.id.flVersion.
 */
@StabilityInferred(parameters = 0)
public final class AppConfigUI extends BaseActivity<UiAppConfigBinding, AppConfigVM> {
    public static final int $stable = 8;
    /** Created on first getValue(): the FragmentSwitcher of R.id.flVersion (ActionRunner 4). */
    public final SynchronizedLazy fragmentHelper = u52a.ޣ(new ActionRunner(this, 4));

    @Override
    public final int getLayoutId() {
        return R.layout.ui_app_config;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initData() {
        ((FragmentSwitcher) this.fragmentHelper.getValue()).addFragment(new VersionConfigFragment(), 1);
        ((FragmentSwitcher) this.fragmentHelper.getValue()).showFragment(1);
    }

    @Override
    public final void initViewObservable() {
        // A tap on the free-run row asks for the new count (UiEventHandler 4: a number dialog).
        getViewModel().refreshEvent.observe(this, new LiveDataObserver(new UiEventHandler(this, 4), 4));
    }
}
