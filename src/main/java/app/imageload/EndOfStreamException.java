package app.imageload;

import java.io.IOException;

/**
 * Thrown by the image header reader when the input ends before the header does.
 */
public final class EndOfStreamException extends IOException {
}
