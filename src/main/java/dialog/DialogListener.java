package dialog;

/**
 * Runs when the user agrees in the privacy dialog (DialogHelper.showPrivacyDialog).
 */
public interface DialogListener {
    void onLoginSelected();
}
