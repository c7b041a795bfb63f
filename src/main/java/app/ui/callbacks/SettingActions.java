/*
 * Handles clicks on the settings screen through one Callback1 whose mode picks the action. Modes
 * 0, 2, 3 and 4 and the default cast data to Boolean and ignore its value, while mode 1 takes a
 * VersionInfo. Several actions run in two steps through SettingConfirmAction. Clearing the cache
 * goes mode 0, then confirm mode 1, then the default branch. Logout goes mode 3, then confirm mode
 * 2. Account cancellation goes through the default branch, then confirm mode 0, then confirm mode
 * 3.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.LanguageDialog;
import com.dratefen.toolbox.mvvm.ui.SettingUI;

import java.util.Arrays;

import app.common.Intrinsics;
import app.data.model.UserInfo;
import app.data.model.VersionInfo;
import app.functional.UnitValue;
import app.image.AppPrefs;
import app.image.MediaActions;
import app.listener.DialogHelper;
import functional.callback.Callback1;

public final class SettingActions implements Callback1 {
    /**
     * Any value from 5 up runs the account-cancellation branch.
     */
    public final int mode;
    public final SettingUI settingUI;

    public SettingActions(SettingUI settingUI, int mode) {
        this.mode = mode;
        this.settingUI = settingUI;
    }

    @Override
    public final Object invoke(Object data) {
        SettingUI settingUI;
        Object r;
        switch (mode) {
            case 0: {
                // Request permission, then ask to clear the cache
                Boolean bool = (Boolean) data;
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                // SettingConfirmAction mode 1 is handed to the permission helper, and that action
                // shows the clear-cache confirmation.
                MediaActions.requestStoragePermission(this.settingUI, new SettingConfirmAction(settingUI, 1));
                r = UnitValue.INSTANCE;
                break;
            }
            case 1: {
                // Check for updates result
                VersionInfo versionInfo = (VersionInfo) data;
                SettingUI settingUI2 = this.settingUI;
                int i = SettingUI.$stable;
                // A null VersionInfo shows no dialog.
                if (versionInfo != null) {
                    DialogHelper.showUpdateDialog(settingUI2, versionInfo);
                }
                r = UnitValue.INSTANCE;
                break;
            }
            case 2: {
                // Display language dialog
                Boolean bool = (Boolean) data;
                SettingUI settingUI3 = this.settingUI;
                int i = SettingUI.$stable;
                LanguageDialog languageDialog = new LanguageDialog(this.settingUI);
                // The callback is set before show, so it is in place when the user picks a
                // language.
                languageDialog.selectedLang = new LanguageSelectCallback(settingUI3);
                languageDialog.show();
                r = UnitValue.INSTANCE;
                break;
            }
            case 3: {
                // Logout confirmation
                Boolean bool = (Boolean) data;
                SettingUI settingUI4 = this.settingUI;
                int i = SettingUI.$stable;
                DialogHelper.showConfirmDialogDefault(DialogHelper.INSTANCE, settingUI4, R.string.logout_tips, 0, new SettingConfirmAction(settingUI4, 2), 0, 52);
                r = UnitValue.INSTANCE;
                break;
            }
            case 4: {
                // Open beian page
                Boolean bool = (Boolean) data;
                settingUI = this.settingUI;
                int i = SettingUI.$stable;
                // This is an implicit ACTION_VIEW intent. startActivity throws
                // ActivityNotFoundException if no installed app can open it.
                settingUI.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn")));
                r = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Cancel account
                Boolean bool = (Boolean) data;
                SettingUI settingUI5 = this.settingUI;
                int i = SettingUI.$stable;
                UserInfo loginUser = AppPrefs.getLoginUser();
                // Without a user id, nothing is shown. This also guards the later request in
                // SettingConfirmAction mode 3, which reads the id.
                if (loginUser.getId() != null) {
                    String string = settingUI5.getString(R.string.cancel_account_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The user's display name fills the single placeholder in the warning text.
                    String format = String.format(string, Arrays.copyOf(new Object[]{loginUser.showName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");

                    // Flag 0 is the legacy parsing mode. It turns the HTML markup in the formatted
                    // string into styled text for the dialog.
                    Spanned fromHtml = Html.fromHtml(format, 0);
                    CharSequence charSequence = fromHtml;
                    Intrinsics.checkNotNull(fromHtml);

                    // Confirming does not cancel the account yet. It opens a second warning
                    // through SettingConfirmAction mode 0.
                    DialogHelper.showWarnDialog(settingUI5, charSequence, R.string.cancel_ok, new SettingConfirmAction(settingUI5, 0));
                }
                r = UnitValue.INSTANCE;
                break;
            }
        }
        return r;
    }
}
