package app.ui.callbacks;

/**
 * Told the app language the user picked ("zh" or "en").
 */
public interface LanguageCallback {
    void onLanguageSelected(String language);
}
