/*
 * Builds the app's modal dialogs on BaseDialog and gates paid actions. Each builder sets
 * cancelability and a corner radius, inflates a layout, looks up views by id, wires click
 * listeners and then shows the dialog; only the input builder returns its dialog unshown.
 * showConfirmDialog and showMessageDialog both funnel into showConfirmText, and the mask overloads
 * swap chosen arguments for fixed defaults before delegating. checkVipAndRun reads login and
 * run-count data from AppPrefs and clears the static AppUtils.enabled flag when it grants a free
 * run.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.action.DefaultAction;
import app.action.ViewActionTask;
import app.data.model.UserInfo;
import app.data.model.VersionInfo;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.ui.callbacks.SettingConfirmAction;
import app.util.Display;
import app.util.StringUtils;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.mvvm.dialog.VipDialog;
import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.ms.mvvmpower.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import uede.AdDisplay;
import app.core.AppCompanion;
import asyncimage.AsyncImageDefaults;
import app.dialog.BaseDialog;
import functional.callback.Action;
import functional.callback.Callback1;
import layouts.LayoutHelper;
import dialog.DialogListener;
import utils.AesUtil;

public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();
    public static final int $stable = 0;

    /**
     * Non-cancelable consent dialog. The ok button is relabelled with R.string.agreement and gets
     * callback through DialogActionClickListener. The cancel button only gets a
     * DismissClickListener, so callback is not handed to it.
     */
    public static void showPrivacyDialog(final Activity context, final DialogListener callback) {
        final BaseDialog baseDialog = new BaseDialog(context);
        baseDialog.cancelable(false);
        baseDialog.canceledOnTouchOutside(false);
        BaseDialog.setCornerRadius$default(baseDialog, 6.0f);
        LayoutHelper.setContentView$default(baseDialog, R.layout.dialog_common_black, null, 62);
        TextView textView = (TextView) baseDialog.findViewById(R.id.tvOk);
        TextView textView2 = (TextView) baseDialog.findViewById(R.id.tvCancel);
        TextView tvContent = (TextView) baseDialog.findViewById(R.id.tvContent);
        textView.setText(R.string.agreement);
        textView.setOnClickListener(new DialogActionClickListener(callback, baseDialog, 2));
        textView2.setOnClickListener(new DismissClickListener(baseDialog, 3));
        AesUtil.setClickableText$default(tvContent, R.string.privacy_dialog, 11);
        baseDialog.show();
    }

    /**
     * The other confirm helpers end in this dialog. confirm and cancel are string resource ids,
     * and 0 keeps the layout's label; the close icon gets only a DismissClickListener. It is the
     * only builder here that passes true to cancelable and canceledOnTouchOutside.
     */
    public static void showConfirmText(Context context, String text, int confirm, Action ok, int cancel, Action cancelClick) {
        final BaseDialog baseDialog = new BaseDialog(context);
        baseDialog.cancelable(true);
        baseDialog.canceledOnTouchOutside(true);
        BaseDialog.setCornerRadius$default(baseDialog, 6.0f);
        LayoutHelper.setContentView$default(baseDialog, R.layout.dialog_common_black, null, 62);
        TextView tvContent = (TextView) baseDialog.findViewById(R.id.tvContent);
        TextView tvOk = (TextView) baseDialog.findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) baseDialog.findViewById(R.id.tvCancel);
        ImageView ivClose = (ImageView) baseDialog.findViewById(R.id.ivClose);
        if (confirm != 0) {
            tvOk.setText(confirm);
        }
        if (cancel != 0) {
            tvCancel.setText(cancel);
        }
        tvOk.setOnClickListener(new CallbackDismissClickListener(ok, baseDialog, 2));
        ivClose.setOnClickListener(new DismissClickListener(baseDialog, 5));
        tvCancel.setOnClickListener(new CallbackDismissClickListener(cancelClick, baseDialog, 3));
        tvContent.setText(text);
        baseDialog.show();
    }

    // The mask selects which arguments fall back to their defaults; without bit 0x20 no cancel action is passed.
    public static void showConfirmDialogDefault(DialogHelper helper, Context context, int messageRes, int confirm, Action ok, int cancel, int mask) {
        // Worked example: mask 36 (0x24) sets bits 4 and 32, so confirm becomes 0 and cancelClick
        // becomes DefaultAction(21), while ok and cancel pass through unchanged; with mask 0,
        // cancelClick stays null.
        int confirm2 = confirm;
        Action ok2 = ok;
        int cancel2 = cancel;
        DefaultAction cancelClick = null;
        if ((mask & 4) != 0) {
            confirm2 = 0;
        }
        if ((mask & 8) != 0) {
            ok2 = new DefaultAction(20);
        }
        if ((mask & 16) != 0) {
            cancel2 = 0;
        }
        if ((mask & 32) != 0) {
            cancelClick = new DefaultAction(21);
        }
        showConfirmDialog(context, messageRes, confirm2, ok2, cancel2, cancelClick);
    }

    /**
     * getString runs first, so an unknown messageRes throws Resources.NotFoundException before any
     * dialog is built.
     */
    public static void showConfirmDialog(Context context, int messageRes, int confirm, Action ok, int cancel, Action cancelClick) {
        String message = context.getString(messageRes);
        showConfirmText(context, message, confirm, ok, cancel, cancelClick);
    }

    /**
     * Bit 2 swaps callback for AsyncImageDefaults(5), bit 4 drops text, bit 8 drops title, and
     * allowEmpty is always false. Mask 12, for example, keeps callback but passes null text and
     * title.
     */
    public static BaseDialog showInputDialog(FragmentActivity activity, Callback1 callback, String text, String title, int mask) {
        return showInputDialog(activity, (mask & 2) != 0 ? new AsyncImageDefaults(5) : callback, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : title, false);
    }

    /**
     * Non-cancelable input dialog that is returned without show(), so the caller must show it.
     * text and title are applied only when StringUtils.isNotBlank accepts them. Confirm handling
     * goes to TextInputConfirmListener, which gets the field, allowEmpty, callback and dialog.
     */
    public static final BaseDialog showInputDialog(FragmentActivity activity, final Callback1 callback, final String text, final String title, final boolean allowEmpty) {
        final BaseDialog dialog = new BaseDialog(activity);
        dialog.cancelable(false);
        dialog.canceledOnTouchOutside(false);
        BaseDialog.setCornerRadius$default(dialog, 6.0f);
        LayoutHelper.setContentView$default(dialog, R.layout.dialog_input, null, 62);
        final EditText et = (EditText) dialog.findViewById(R.id.etInput);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) dialog.findViewById(R.id.tvConfirm);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        if (StringUtils.isNotBlank(text)) {
            et.setText(text);
        }
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        }
        tvCancel.setOnClickListener(new DismissClickListener(dialog, 6));
        tvConfirm.setOnClickListener(new TextInputConfirmListener(et, allowEmpty, callback, dialog));
        // Focus is taken at once, and u52a(et, 10) is posted on the field to run 150 ms later.
        et.requestFocus();
        et.postDelayed(new androidx.camera.core.impl.u52a(et, 10), 150L);
        return dialog;
    }

    /**
     * The task serves as the ok action; cancel keeps its layout label (0) and is given
     * DefaultAction(23).
     */
    public static void showMessageDialog(DialogHelper helper, final BaseActivity activity, final String message, int confirm, ViewActionTask viewActionTask) {
        DefaultAction cancelClick = new DefaultAction(23);
        showConfirmText(activity, message, confirm, viewActionTask, 0, cancelClick);
    }

    /**
     * Non-cancelable update prompt. Cancel goes to DialogActionClickListener with the activity,
     * and the close icon goes to DismissClickListener. Update goes to UpdateDownloadClickListener,
     * which also receives the button row, progress bar, version and dialog.
     */
    public static final void showUpdateDialog(final BaseActivity activity, final VersionInfo version) {
        final BaseDialog dialog = new BaseDialog(activity);
        dialog.cancelable(false);
        dialog.canceledOnTouchOutside(false);
        BaseDialog.setCornerRadius$default(dialog, 5.0f);
        LayoutHelper.setContentView$default(dialog, R.layout.dialog_update_app, null, 62);
        TextView versionName = (TextView) dialog.findViewById(R.id.versionName);
        TextView tvUpdateLog = (TextView) dialog.findViewById(R.id.tvUpdateLog);
        final ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        if (StringUtils.isNotBlank(version.getMessage())) {
            tvUpdateLog.setText(version.getMessage());
        }
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        // Only MainUI gets the R.string.not_tips cancel label; other activities keep the layout's
        // label.
        if (activity instanceof MainUI) {
            tvCancel.setText(R.string.not_tips);
        }
        final TextView tvErrorTips = (TextView) dialog.findViewById(R.id.tvErrorTips);
        AppCompanion app = App.Companion;
        // When u796.u52a.Ԫ returns true for the channel string and the literal here, the error tip
        // becomes INVISIBLE: it is hidden but still takes up its space.
        if (u796.u52a.Ԫ(app.getString(R.string.channel), "google")) {
            tvErrorTips.setVisibility(View.INVISIBLE);
        }
        final TextView tvUpdate = (TextView) dialog.findViewById(R.id.tvUpdate);
        final LinearLayout llUpdateBtn = (LinearLayout) dialog.findViewById(R.id.llUpdateBtn);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        final BannerContainer adContainer = (BannerContainer) dialog.findViewById(R.id.adContainer);
        AdDisplay.showBanner(activity, adContainer, Display.dpToPx(300.0f));
        tvUpdate.setOnClickListener(new UpdateDownloadClickListener(activity, llUpdateBtn, progressBar, version, dialog));
        // The label is the found-update text followed directly by "V" and getVersion(), with no
        // space.
        versionName.setText(app.getString(R.string.text_find_update) + "V" + version.getVersion());
        tvCancel.setOnClickListener(new DialogActionClickListener(activity, dialog, 1));
        ivClose.setOnClickListener(new DismissClickListener(dialog, 2));
        // getWindow() may return null, so AlphaDialogAnim is applied only when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AlphaDialogAnim);
        }
        dialog.show();
    }

    /**
     * Non-cancelable warning on dialog_warn. confirm 0 keeps the ok label, action goes only to the
     * ok button's CallbackDismissClickListener, and the cancel label is never changed.
     */
    public static final void showWarnDialog(SettingUI context, CharSequence text, int confirm, SettingConfirmAction action) {
        final BaseDialog baseDialog = new BaseDialog(context);
        baseDialog.cancelable(false);
        baseDialog.canceledOnTouchOutside(false);
        BaseDialog.setCornerRadius$default(baseDialog, 6.0f);
        LayoutHelper.setContentView$default(baseDialog, R.layout.dialog_warn, null, 62);
        TextView tvContent = (TextView) baseDialog.findViewById(R.id.tvContent);
        TextView tvOk = (TextView) baseDialog.findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) baseDialog.findViewById(R.id.tvCancel);
        if (confirm != 0) {
            tvOk.setText(confirm);
        }
        tvOk.setOnClickListener(new CallbackDismissClickListener(action, baseDialog, 1));
        tvCancel.setOnClickListener(new DismissClickListener(baseDialog, 4));
        tvContent.setText(text);
        baseDialog.show();
    }

    /**
     * Bit 4 forces allowRuns to 1 and bit 8 forces forceVip to false, so mask 12 always leads to
     * checkVipAndRun(1, activity, action, false).
     */
    public static void showActionDialog(Activity activity, Action action, int allowRuns, boolean forceVip, int mask) {
        int allowRuns2 = (mask & 4) != 0 ? 1 : allowRuns;
        if ((mask & 8) != 0) {
            forceVip = false;
        }
        checkVipAndRun(allowRuns2, activity, action, forceVip);
    }

    /**
     * Checks run in order. A VIP runs action at once, forceVip sends a non-VIP to VipUI, and
     * otherwise the run limit picks between a free run and a VipDialog. The click event is logged
     * first for every caller, and run counters are only read here.
     */
    public static final void checkVipAndRun(int allowRuns, Activity activity, Action action, boolean forceVip) {
        AppCompanion app = App.Companion;
        MobclickAgent.onEvent(app.getContext(), app.getString(R.string.click_save));
        if (AppPrefs.getLoginUser().isVip()) {
            action.invoke();
        } else if (forceVip) {
            activity.startActivity(new Intent(activity, VipUI.class));
        } else {
            int runLimit = AppPrefs.getRunCount2();
            // With a limit of 0, no free run is tried and the VipDialog gets true as its last
            // argument; the fallback below passes false.
            if (runLimit == 0) {
                new VipDialog(allowRuns, activity, action, true).show();
                return;
            }
            // Worked example: with limit 3, today's count 1, allowRuns 1 and the flag set, action
            // runs and the flag clears. An identical second call then shows the VipDialog until
            // AppUtils.enabled is true again. With allowRuns 2, a non-VIP always gets the
            // VipDialog.
            if (AppPrefs.getTodayRunCount() < runLimit) {
                UserInfo user = AppPrefs.getLoginUser();
                // One free run is granted once while the flag is still set.
                if ((allowRuns <= 1 || user.isVip()) && AppUtils.enabled) {
                    AppUtils.enabled = false;
                    action.invoke();
                    return;
                }
            }
            new VipDialog(allowRuns, activity, action, false).show();
        }
    }
}
