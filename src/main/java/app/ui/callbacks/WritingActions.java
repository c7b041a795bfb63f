/*
 * Runs the writing screen's actions through one Callback1, and the id fixed at construction picks
 * the branch. Id 0 submits the text after login and quota checks. Ids 1 and 2 open language
 * pickers whose choices come back through new instances with ids 5 and 6. Id 3 shares a String
 * result, and id 4 reacts to the keyboard by posting a delayed scroll. All branches act on the
 * WritingUI's binding or its WritingVM and return UnitValue.INSTANCE.
 */
package app.ui.callbacks;

import android.widget.EditText;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWritingBinding;
import com.dratefen.toolbox.mvvm.dialog.LangDialog;
import com.dratefen.toolbox.mvvm.dialog.ShareTextDialog;
import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.ui.WritingUI;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import uede.AdDisplay;

import app.functional.UnitValue;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.listener.DialogHelper;
import app.util.ToastHelper;

import functional.callback.Callback1;

import language.LangItem;

public final class WritingActions implements Callback1 {
    public final int id;
    public final WritingUI ui;

    public WritingActions(WritingUI writingUI, int i) {
        this.id = i;
        this.ui = writingUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        int i = this.id;
        WritingUI writingUI = this.ui;
        switch (i) {
            case 0:
                int stable = WritingUI.$stable;
                AppUtils.INSTANCE.getClass();
                EditText editText = ((UiWritingBinding) writingUI.getBinding()).editText;
                u796.u52a.ՠ(editText, "etInput");
                // The keyboard is hidden before any check, so it closes even when the submission
                // is refused.
                AppUtils.hideKeyboard(editText);
                // A user with a null id is sent to login. Otherwise the submission goes ahead only
                // while today's free count is below AppPrefs.getRunCount2(): 2 used against a
                // limit of 3 submits, while 3 against 3 shows the VIP prompt.
                if (AppPrefs.getLoginUser().getId() == null) {
                    ToastHelper.showResource(R.string.not_login_tips);
                    writingUI.startActivity(LoginUI.class, null);
                } else if (AppPrefs.getTodayFreeWritingCount() < AppPrefs.getRunCount2()) {
                    AdDisplay adDisplay = AdDisplay.INSTANCE;
                    BannerContainer bannerContainer = ((UiWritingBinding) writingUI.getBinding()).banner.adContainer;
                    u796.u52a.ՠ(bannerContainer, "adContainer");
                    // A banner is shown in the screen's ad container before the view model
                    // submits.
                    AdDisplay.showDefaultBanner(adDisplay, writingUI, bannerContainer);
                    ((WritingVM) writingUI.getViewModel()).submit();
                } else {
                    DialogHelper.showActionDialog(writingUI, new VipPromptAction(writingUI, 1), 0, true, 4);
                }
                return UnitValue.INSTANCE;
            case 1:
                int stable1 = WritingUI.$stable;
                // The source picker opens with nothing preselected, and the choice lands in id 5,
                // which sets the source language.
                new LangDialog(writingUI, null, new WritingActions(writingUI, 5)).show();
                return UnitValue.INSTANCE;
            case 2:
                int stable2 = WritingUI.$stable;
                // This picker is preselected with the current source language, yet its choice goes
                // to id 6, which sets the target language.
                new LangDialog(writingUI, (LangItem) ((WritingVM) writingUI.getViewModel()).sourceLang.get(), new WritingActions(writingUI, 6)).show();
                return UnitValue.INSTANCE;
            case 3:
                int stable3 = WritingUI.$stable;
                u796.u52a.Ԯ((String) obj);
                new ShareTextDialog(writingUI, (String) obj).show();
                return UnitValue.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                // keyboardVisible is set here and cleared by WritingScrollTask once it has
                // scrolled, so at most one scroll is pending at a time.
                if (!writingUI.keyboardVisible) {
                    writingUI.keyboardVisible = true;
                    ((UiWritingBinding) writingUI.getBinding()).scrollView.postDelayed(new WritingScrollTask(writingUI, 1), 300L);
                }
                return UnitValue.INSTANCE;
            case 5:
                int stable5 = WritingUI.$stable;
                u796.u52a.ֈ((LangItem) obj, "it");
                ((WritingVM) writingUI.getViewModel()).selectSourceLang((LangItem) obj, false);
                return UnitValue.INSTANCE;
            default:
                int stable6 = WritingUI.$stable;
                u796.u52a.ֈ((LangItem) obj, "it");
                ((WritingVM) writingUI.getViewModel()).selectTargetLang((LangItem) obj);
                return UnitValue.INSTANCE;
        }
    }
}
