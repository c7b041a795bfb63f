package app.ui;

/**
 * Glide's stream rewinder steps: rewind to the mark and hand the stream back, and keep the mark.
 */
public interface RatioLazyRowContent {
    Object reset() throws java.io.IOException;

    void resetStream();
}
