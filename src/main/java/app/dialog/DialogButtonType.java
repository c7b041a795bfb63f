package app.dialog;

/**
 * The three action buttons of a BaseDialog.
 */
public enum DialogButtonType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
