package app.gif;

import java.util.List;

import app.request.RequestCallback;

/** The permission request's default result handler: hands the outcome to the caller's callback. */
public final class GifDecoder {
    public static void dispatch(List granted, List denied, RequestCallback callback) {
        if (callback != null) {
            callback.onResult(granted, denied);
        }
    }
}
