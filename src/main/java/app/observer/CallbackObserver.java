/*
 * Observer that sends next, error and completion signals to its stored actions and also acts as a
 * disposable. It keeps its upstream handle in the inherited AtomicReference. A terminal signal
 * swaps that handle for the DISPOSED marker, so once either terminal signal is handled, later ones
 * skip their action. A failure in any action goes to u796.u52a.ޖ before it is reported.
 */
package app.observer;

import java.util.concurrent.atomic.AtomicReference;

import u1cf.u588_2;

import u7d9.u528_2;

import u7e0.u52c_2;

public final class CallbackObserver extends AtomicReference implements u588_2, u528_2 {
    public final u12a.u37f onCompleteAction;
    public final u12a.u528_2 onErrorAction;
    public final u12a.u528_2 onNextAction;
    public final u12a.u528_2 onSubscribeAction;

    public CallbackObserver(final u12a.u528_2 onNextAction, final u12a.u528_2 onErrorAction, final u12a.u37f onCompleteAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = u52c_2.Ϳ;
    }

    @Override
    public final void dispose() {
        u7d6.u37f.Ϳ(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == u7d6.u37f.DISPOSED;
    }

    @Override
    public final void onError(final Throwable t) {
        if (!this.isDisposed()) {
            // Marking DISPOSED before the action runs has two effects: a second onError goes
            // straight to u79b.u37f.ކ, and a later Ϳ does nothing.
            this.lazySet(u7d6.u37f.DISPOSED);
            try {
                this.onErrorAction.accept(t);
            }
            catch (Throwable t2) {
                u796.u52a.ޖ(t2);
                // Both the original error and the action's own failure are kept, packed together
                // in a u155.u528_2.
                u79b.u37f.ކ(new u155.u528_2(t, t2));
            }
        }
        else {
            u79b.u37f.ކ(t);
        }
    }

    @Override
    public final void Ϳ() {
        if (!this.isDisposed()) {
            this.lazySet(u7d6.u37f.DISPOSED);
            try {
                this.onCompleteAction.run();
            }
            catch (Throwable t) {
                u796.u52a.ޖ(t);
                u79b.u37f.ކ(t);
            }
        }
    }

    @Override
    public final void Ԫ(final u528_2 disposable) {
        // The subscribe action runs only when u7d6.u37f.Ԫ(this, disposable) returns true.
        if (u7d6.u37f.Ԫ(this, disposable)) {
            try {
                this.onSubscribeAction.accept(this);
            }
            catch (Throwable t) {
                u796.u52a.ޖ(t);
                disposable.dispose();
                this.onError(t);
            }
        }
    }

    @Override
    public final void ԫ(final Object o) {
        if (!this.isDisposed()) {
            try {
                this.onNextAction.accept(o);
            }
            catch (Throwable t) {
                u796.u52a.ޖ(t);
                ((u528_2)this.get()).dispose();
                this.onError(t);
            }
        }
    }
}
