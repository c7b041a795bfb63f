/*
 * Adapts a call into an asynchronous result chosen by an integer kind fixed at construction. adapt
 * sends kinds 0 and 1 to toSingle and all others to toFlowable; each wraps the call in an emitter,
 * enqueues a callback feeding it, and returns the emitter at once, with the kind also choosing the
 * mode number the callback receives.
 */
package app.network.call;

import java.lang.reflect.Type;

import app.network.http.CallHolder;
import app.network.http.CollageSelectionKt;
import app.network.http.LaunchEntry;
import app.network.http.ScrollToSelectedEffect;
import app.rx.single.SingleEmitter;

/**
 ** @desc : 默认请求适配器
 */
public final class RxCallAdapter implements LaunchEntry {

    public final Type responseType;

    public final int kind;

    /**
     * Both branches store the same type, so kind 1 is handled like any other value here.
     */
    public RxCallAdapter(int kind, Type responseType) {
        this.kind = kind;
        if (kind != 1) {
            this.responseType = responseType;
            return;
        }
        this.responseType = responseType;
    }

    public RxCallAdapter(Type responseType, int kind) {
        this.kind = kind;
        this.responseType = responseType;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public Object adapt(ScrollToSelectedEffect call) {
        Object object;

        switch (kind) {
            case 0: {
                object = toSingle(call);
                break;
            }

            case 1: {
                object = toSingle(call);
                break;
            }

            case 2: {
                object = toFlowable(call);
                break;
            }

            default: {
                object = toFlowable(call);
                break;
            }
        }
        return object;
    }

    public final CollageSelectionKt toFlowable(ScrollToSelectedEffect call) {
        CollageSelectionKt object;

        switch (kind) {
            case 2: {
                CollageSelectionKt flowableEmitter = new CollageSelectionKt(call);
                // Only kind 2 passes mode 0 to CallHolder; any other kind reaching here, such as
                // 3, passes 1.
                call.enqueue(new CallHolder(0, this, flowableEmitter));
                object = flowableEmitter;
                break;
            }

            default: {
                CollageSelectionKt flowableEmitter = new CollageSelectionKt(call);
                call.enqueue(new CallHolder(1, this, flowableEmitter));
                object = flowableEmitter;
                break;
            }
        }
        return object;
    }

    public final SingleEmitter toSingle(ScrollToSelectedEffect call) {
        SingleEmitter object;

        switch (kind) {
            case 0: {
                SingleEmitter singleEmitter = new SingleEmitter(null);
                // The disposable is attached before enqueue, so it is in place before the callback
                // can complete the emitter.
                singleEmitter.setDisposable(new CallDisposable(singleEmitter, call, 0));
                call.enqueue(new SingleEmitterCallback(singleEmitter, 0));
                object = singleEmitter;
                break;
            }

            // Example: kind 1 lands here, so SingleEmitterCallback gets mode 1 and completes with
            // the whole response rather than just the body.
            default: {
                SingleEmitter singleEmitter = new SingleEmitter(null);
                singleEmitter.setDisposable(new CallDisposable(singleEmitter, call, 1));
                call.enqueue(new SingleEmitterCallback(singleEmitter, 1));
                object = singleEmitter;
                break;
            }
        }
        return object;
    }
}
