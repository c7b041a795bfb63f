package errors;

/**
 * A user's input that can't be carried out (a page range outside the document); its message is
 * shown to the user.
 */
public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
