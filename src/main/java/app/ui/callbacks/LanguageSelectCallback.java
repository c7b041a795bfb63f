package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.ms.mvvmpower.base.LangManager;

import app.net.api.PlaceholderModel;
import app.util2.EventBus;

/**
 * The settings screen's language choice: saves and applies it, tells the screens that show text
 * (MainUI, MineUI rebuild on PlaceholderModel) and rebuilds the settings screen.
 */
public final class LanguageSelectCallback implements LanguageCallback {
    public final SettingUI ui;

    public LanguageSelectCallback(SettingUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onLanguageSelected(String language) {
        LangManager.setLanguage(this.ui, language);
        EventBus.getDefault().post(new PlaceholderModel());
        this.ui.recreate();
    }
}
