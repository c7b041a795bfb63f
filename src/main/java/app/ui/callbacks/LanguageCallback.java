package app.ui.callbacks;

/** What the language sheet (LanguageDialog) calls with the language code the user picked. */
public interface LanguageCallback {
    void onLanguageSelected(String language);
}
