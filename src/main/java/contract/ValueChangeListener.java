package contract;

/**
 * Told of a new value picked in a value dialog (text size, alpha).
 */
public interface ValueChangeListener {
    void onValueChanged(int value);
}
