/*
 * The login button command. It checks the account and password fields, shows a progress dialog,
 * and sends a login request. The request carries the account, the MD5 hex digest of the password,
 * the platform ANDROID, the device model and the Android id. The request observable is combined
 * with LoginUserSaver and handed to a LoginResultObserver. When either field is empty, no request
 * is sent and a toast names the missing field.
 */
package app.image.tools;

import android.content.Context;
import android.provider.Settings;

import app.binding.command.VoidCallback;
import app.data.model.UserInfo;
import app.image.AppUtils;
import app.net.api.LoginUserSaver;
import app.net.api.UserRepository;
import app.network.RequestHelper;
import app.request.LoginRequest;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import app.util.StringUtils;
import app.util.ToastHelper;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;
import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.ms.mvvmpower.base.BaseModel;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import app.core.AppCompanion;

public final class LoginAction implements VoidCallback {
    public final LoginVM viewModel;

    public LoginAction(LoginVM loginVM) {
        viewModel = loginVM;
    }

    @Override
    public void call() {
        LoginVM vm = this.viewModel;
        String account = (String) vm.account.get();
        if (account == null) {
            account = "";
        }
        int messageRes;
        // An empty account is reported before the password is checked, so at most one message
        // shows per call.
        if (StringUtils.isNullOrEmpty(account)) {
            messageRes = R.string.enter_user;
        } else {
            String passwordStr = (String) vm.password.get();
            if (passwordStr == null) {
                passwordStr = "";
            }
            if (StringUtils.isNullOrEmpty(passwordStr)) {
                messageRes = R.string.enter_password;
            } else {
                AppCompanion companion = App.Companion;
                vm.showDialog(companion.getString(R.string.logining));
                BaseModel model = vm.model;
                u796.u52a.Ԯ(model);
                UserRepository userRepository = (UserRepository) model;
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setUsername(account);
                try {
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    md.update(passwordStr.getBytes(StandardCharsets.UTF_8));
                    byte[] digest = md.digest();
                    // BigInteger drops leading zero bytes, so the loop left-pads the hex to the 32
                    // digits of a 16-byte digest. For example, a digest starting with 0x0a prints
                    // as 31 digits and gets one leading 0.
                    String md5Hash = new BigInteger(1, digest).toString(16);
                    while (md5Hash.length() < 32) {
                        md5Hash = "0" + md5Hash;
                    }
                    passwordStr = md5Hash;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                loginRequest.setPassword(passwordStr);
                loginRequest.setPlatform("ANDROID");
                AppUtils.INSTANCE.getClass();
                loginRequest.setDeviceModel(AppUtils.getDeviceInfo());
                Context context = companion.getContext();
                loginRequest.setAndroidId(Settings.Secure.getString(context.getContentResolver(), "android_id"));
                u1cf.u52c_2<BaseResult<UserInfo>> resultObservable = RequestHelper.getApiService().login(loginRequest);
                LoginUserSaver saver = LoginUserSaver.INSTANCE;
                resultObservable.getClass();
                // The observer is given kind 0. On error it dismisses the dialog opened above; on
                // success it also finishes the screen.
                new ue40.u783_2(resultObservable, saver, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new LoginResultObserver(vm, 0));
                return;
            }
        }
        // Only the two validation failures reach this line, because the request branch returns
        // early.
        ToastHelper.showText(ContextHolder.getString2(messageRes));
    }
}
