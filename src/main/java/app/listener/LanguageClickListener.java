/*
 * Click handler for the LanguageDialog's options: index 0 picks "zh", index 1 picks "en", and any
 * other index only dismisses. A pick first updates the dialog's checkboxes, then passes the same
 * code to the optional selectedLang callback, then dismisses.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.LanguageDialog;

import app.ui.callbacks.LanguageCallback;

public final class LanguageClickListener implements View.OnClickListener {
    public final int switching_field;
    public final LanguageDialog this_switching_field;

    public LanguageClickListener(LanguageDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        LanguageDialog languageDialog;
        switch (this.switching_field) {
            case 0:
                languageDialog = this.this_switching_field;
                int i = LanguageDialog.$stable;
                languageDialog.updateCheckbox("zh");
                // selectedLang may be null. The checkbox still changes and the dialog still
                // closes, but no callback learns of the choice.
                LanguageCallback languageCallback = languageDialog.selectedLang;
                if (languageCallback != null) {
                    languageCallback.onLanguageSelected("zh");
                }
                languageDialog.dismiss();
                return;
            case 1:
                languageDialog = this.this_switching_field;
                int i2 = LanguageDialog.$stable;
                languageDialog.updateCheckbox("en");
                LanguageCallback languageCallback2 = languageDialog.selectedLang;
                if (languageCallback2 != null) {
                    languageCallback2.onLanguageSelected("en");
                }
                languageDialog.dismiss();
                return;
            // Any index other than 0 or 1, such as 2, closes the dialog without changing the
            // checkboxes.
            default:
                languageDialog = this.this_switching_field;
                int i3 = LanguageDialog.$stable;
                languageDialog.dismiss();
                return;
        }
    }
}
