package app.ui.callbacks;

import com.bumptech.glide.ResponseDecoder;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import java.util.HashMap;

import app.action.ActionRunner;
import app.cache.UiEventHandler;
import app.common.Intrinsics;
import app.data.model.UserInfo;
import app.event.Event;
import app.functional.UnitValue;
import app.image.AppPrefs;
import app.listener.DialogHelper;
import app.network.RequestHelper;
import app.json.JsonUtil;
import app.request.ApiRequest;
import app.util.EventBroadcaster;
import app.util.ToastHelper;
import functional.callback.Action;

public final class SettingConfirmAction implements Action {
    public final int mode;
    public final SettingUI settingUI;

    /**
     * Modes chain as follows: 0 asks again and then leads to 3, the deletion request; 1 leads to
     * the default branch, which clears the cache; 2 logs out.
     */
    public SettingConfirmAction(SettingUI settingUI, int mode) {
        this.mode = mode;
        this.settingUI = settingUI;
    }

    @Override
    public final Object invoke() {
        SettingUI settingUI;
        Object r;
        switch (mode) {
            case 0: {
                // Ask for final confirmation of account cancellation
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                String string = settingUI.getString(R.string.confirmation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogHelper.showWarnDialog(settingUI, string, R.string.cancel_ok, new SettingConfirmAction(settingUI, 3));
                r = UnitValue.INSTANCE;
                break;
            }
            case 1: {
                // Ask to confirm clearing the cache
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                DialogHelper.showConfirmDialogDefault(DialogHelper.INSTANCE, settingUI,
                        R.string.clear_cache_tips, 0, new SettingConfirmAction(settingUI, 4), 0, 52);
                r = UnitValue.INSTANCE;
                break;
            }
            case 2: {
                // Logout: clear login data and refresh
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                // Login data is cleared before the event and the refresh, so both see the
                // logged-out state.
                AppPrefs.clearLoginInfo();
                // The login-finish event is reused so that its listeners also react to logout.
                EventBroadcaster.postEvent(new Event("wx.login.finish"));
                ToastHelper.showResource(R.string.logout_success_tips);
                ((MineViewModel) settingUI.getViewModel()).refreshUserInfo();
                r = UnitValue.INSTANCE;
                break;
            }
            case 3: {
                // Confirmed - request account deletion API
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                MineViewModel mineVM = (MineViewModel) settingUI.getViewModel();
                UserInfo userInfo = AppPrefs.getLoginUser();
                ApiRequest apiRequest = new ApiRequest();
                HashMap map = new HashMap<>();
                // This is reached only after the two warnings that SettingActions shows for a user
                // with a non-null id. The user is read from AppPrefs again here.
                map.put("uid", userInfo.getId().toString());
                map.put("time", String.valueOf(System.currentTimeMillis()));
                // The uid and the current time in milliseconds are serialized to JSON before being
                // passed on.
                apiRequest.setUserInfo(ResponseDecoder.encode(JsonUtil.toJson(map)));
                // The request runs through ActionRunner mode 29, and its result goes to the view
                // model through UiEventHandler mode 13.
                RequestHelper.request(
                        new ActionRunner(apiRequest, 29),
                        new UiEventHandler(mineVM, 13),
                        null, null, 60);
                r = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Clear cache
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                ((MineViewModel) settingUI.getViewModel()).clearCache();
                r = UnitValue.INSTANCE;
                break;
            }
        }
        return r;
    }
}
