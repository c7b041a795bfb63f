/*
 * Login entry screen that binds ui_login_user to LoginVM and opts into event-bus delivery through
 * usesEventBus. When a "wx.login.finish" event arrives on the main thread, the screen closes
 * itself, the same way LoginUI handles that event.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiLoginUserBinding;
import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.ms.mvvmpower.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.event.Event;

import app.common.Intrinsics;

import app.util2.Subscribe;

@StabilityInferred(parameters = 0)
public final class LoginUserUI extends BaseActivity<UiLoginUserBinding, LoginVM> {
    public static final int $stable = 8;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events with any other name are ignored.
        if (Intrinsics.areEqual("wx.login.finish", event.name)) {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_login_user;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
