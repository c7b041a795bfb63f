package contract;

/**
 * Told the new value of a seek-bar dialog (alpha, text size).
 */
public interface ValueChangeListener {
    void onValueChanged(int value);
}
