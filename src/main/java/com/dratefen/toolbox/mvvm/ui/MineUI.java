/*
 * Profile screen that shows MineFragment through the FragmentSwitcher held in fragmentHelper and
 * opts into the event bus. When a PlaceholderModel event arrives on the main thread, the activity
 * is recreated, and initData runs again with a new MineFragment.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.u52a;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiMineBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.MineFragment;
import com.dratefen.toolbox.mvvm.vm.CommonVM;
import com.ms.mvvmpower.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.net.api.PlaceholderModel;

import app.action.ActionRunner;

import app.util.FragmentSwitcher;

import app.functional.SynchronizedLazy;

import app.util2.Subscribe;

import app.common.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MineUI extends BaseActivity<UiMineBinding, CommonVM> {
    public static final int $stable = 8;
    public final SynchronizedLazy fragmentHelper = u52a.ޣ(new ActionRunner(this, 15));

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(PlaceholderModel event) {
        Intrinsics.checkNotNullParameter(event, "event");
        recreate();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_mine;
    }

    @Override
    public final void initData() {
        ((FragmentSwitcher) this.fragmentHelper.getValue()).addFragment(new MineFragment(), 1);
        ((FragmentSwitcher) this.fragmentHelper.getValue()).showFragment(1);
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
