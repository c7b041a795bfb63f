/*
 * Lets one RequestWithCallback back two futures built by CallbackToFutureAdapter: selector 0 hands
 * the completer to the capture-future resolver and any other value hands it to the
 * completion-future resolver. attachCompleter returns whatever that resolver returns.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    public final RequestWithCallback request;

    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int i) {
        this.selector = i;
        this.request = requestWithCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.selector;
        RequestWithCallback requestWithCallback = this.request;
        switch (i) {
            case 0:
                return RequestWithCallback.resolveCaptureFuture(requestWithCallback, completer);
            // Any selector other than 0, including negative values, lands here.
            default:
                return RequestWithCallback.resolveCompletionFuture(requestWithCallback, completer);
        }
    }
}
