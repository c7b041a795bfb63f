/*
 * Turns the outcome of an enqueued call into a single completion of a SingleEmitter, either a
 * value or a failed Notification. onResponse branches on the mode number fixed at construction,
 * and onFailure wraps any transport error the same way for every mode.
 */
package app.network.call;

import app.common.Intrinsics;
import app.functional.NullValueException;
import app.network.http.Call;
import app.network.http.CallCallback;
import app.network.http.CallResponse;
import app.network.http.HttpException;
import app.rx.single.Notification;
import app.rx.single.SingleEmitter;
import app.rx.single.SingleSubject;

/**
 ** @desc : 网络请求回调器
 */
public final class SingleEmitterCallback implements CallCallback {

    public final int kind;

    /**
     * Stored under its SingleSubject type but always assigned a SingleEmitter by the constructor,
     * which is why each completion casts it back.
     */
    public final SingleSubject emitter;

    public SingleEmitterCallback(SingleEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(Call call, CallResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // kind 0 completes with the body, any other kind with the whole response
        switch (kind) {
            case 0:
                // An unsuccessful raw response is not treated as a value: it completes the emitter
                // with a failed Notification wrapping an HttpException built from the response.
                if (response.raw.isSuccessful()) {
                    Object body = response.body;
                    if (body == null) {
                        NullValueException exception = new NullValueException();
                        // A successful response with no body completes the emitter with a failed
                        // Notification carrying an exception whose stack trace is trimmed.
                        Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), exception);
                        ((SingleEmitter) emitter).complete(new Notification(false, exception));
                    } else {
                        ((SingleEmitter) emitter).complete(body);
                    }
                } else {
                    ((SingleEmitter) emitter).complete(new Notification(false, new HttpException(response)));
                }
                // Without this return, mode 0 would fall into the default case and complete the
                // emitter a second time.
                return;
            default:
                ((SingleEmitter) emitter).complete(response);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ((SingleEmitter) emitter).complete(new Notification(false, t));
    }

}
