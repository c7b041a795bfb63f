package app.adapter;

/**
 * A dialog list adapter whose choice is committed when the positive button is pressed.
 */
public interface ChoiceAdapter {
    void commit();
}
