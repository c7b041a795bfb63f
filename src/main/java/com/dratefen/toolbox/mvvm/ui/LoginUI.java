/*
 * Login screen that binds ui_login to LoginVM, turns the agreement text into clickable text, and
 * sends the view model's login and forget events to LoginCallback handlers. It also receives Event
 * objects on the main thread. A "wx.login.code" event that carries a non-empty code shows a
 * progress dialog and starts a code login through UserRepository. A "wx.login.finish" event closes
 * the screen.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiLoginBinding;
import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.ms.mvvmpower.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.net.api.UserRepository;

import app.ui.callbacks.LoginCallback;

import app.ui.callbacks.LiveDataObserver;

import app.image.tools.LoginResultObserver;

import app.event.Event;

import app.util.ColorSpaceHolder;
import app.util.StringUtils;

import app.common.Intrinsics;

import utils.AesUtil;

import app.util2.Subscribe;

@StabilityInferred(parameters = 0)
public final class LoginUI extends BaseActivity<UiLoginBinding, LoginVM> {
    public static final int $stable = 8;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String str = event.name;
        // Any event name other than the two handled here is ignored without any effect.
        if (!Intrinsics.areEqual("wx.login.code", str)) {
            if (Intrinsics.areEqual("wx.login.finish", str)) {
                finish();
                return;
            }
            return;
        }
        String str2 = (String) event.data;
        // A null or empty code is dropped before the dialog is shown or any request is made.
        if (StringUtils.isNullOrEmpty(str2)) {
            return;
        }
        final LoginVM loginVM = (LoginVM) getViewModel();
        Intrinsics.checkNotNull(str2);
        String code = (String) str2;
        // The dialog is shown before the request starts, so it is already visible while
        // loginWithCode runs on the scheduler from ColorSpaceHolder.
        loginVM.showDialog(App.Companion.getString(R.string.logining));
        UserRepository userRepository = (UserRepository) loginVM.model;
        Intrinsics.checkNotNull(userRepository);
        // LoginResultObserver is built from the same view model that showed the dialog, and it
        // receives the login result.
        UserRepository.loginWithCode(code).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new LoginResultObserver(loginVM, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_login;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        // The binding's textView is the agreement label; the null check names it tvAgree.
        TextView textView = ((UiLoginBinding) getBinding()).textView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAgree");
        AesUtil.setClickableText$default(textView, R.string.text_agree_login, 7);
        ((LoginVM) getViewModel()).loginEvent.observe(this, new LiveDataObserver(new LoginCallback(this, 0), 11));
        ((LoginVM) getViewModel()).forgetEvent.observe(this, new LiveDataObserver(new LoginCallback(this, 1), 11));
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }
}
