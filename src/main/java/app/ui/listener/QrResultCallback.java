package app.ui.listener;

/**
 * Told the text of each code the scanner view decodes (on the main thread).
 */
public interface QrResultCallback {
    void onResult(String result);
}
