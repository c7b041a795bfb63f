package errors;

/**
 * An object offered to page scripts has no method they may call.
 */
public final class JsInterfaceException extends RuntimeException {
    public final int code;

    public JsInterfaceException(String message, int code) {
        super(message);
        this.code = code;
    }
}
