/*
 * A runtime error that carries a numeric status code and a message; when no code is given, the
 * code defaults to 1.
 */
package app.network;

public final class ApiException extends RuntimeException {
    public final int code;
    public final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ApiException(String message) {
        super(message);
        code = 1;
        this.message = message;
    }

}
