package handler;

/**
 * Given to TokenInterceptor to have it log request bodies and turn the server's non-zero codes
 * into {code, msg} replies (1008 signs the user out).
 */
public final class JsonResponseHandler {
}
