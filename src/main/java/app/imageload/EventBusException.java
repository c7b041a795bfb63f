package app.imageload;

/**
 * The project's copy of greenrobot EventBus's {@code EventBusException}. The int is the R8 merge
 * id of the call site; it does not change the exception.
 */
public class EventBusException extends RuntimeException {
    public EventBusException(String detailMessage, int kind) {
        super(detailMessage);
    }
}
