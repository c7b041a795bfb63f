/*
 * Links one downstream observer to a PublishSubject and serializes what reaches it. The subject
 * calls emit for each signal. Until subscribeActual finishes its replay and drain, emit queues
 * signals under this object's lock; after that, fastPath lets emit deliver straight away. deliver
 * turns a stored signal into an onNext, onComplete or onError call. dispose marks the subscription
 * and removes it from the parent's array.
 */
package app.reactive.subject;

import app.reactive.FileDownloader;
import app.reactive.disposable.Disposable;
import app.reactive.internal.ErrorNotification;
import app.reactive.internal.Signal;
import app.reactive.util.LinkedArrayQueue;

public final class PublishSubscription implements Disposable {
    public LinkedArrayQueue queue;
    public boolean hasValue;
    public long index;
    public boolean emitting;
    /**
     * Once set, every later emit skips the lock, the version check and the queue.
     */
    public boolean fastPath;
    /**
     * Volatile, so checks made outside the lock see a dispose called from any thread.
     */
    public volatile boolean disposed;
    public final FileDownloader downstream;
    public final PublishSubject parent;

    public PublishSubscription(FileDownloader downstream, PublishSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            PublishSubject observable = parent;
            observable.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    /**
     * Emit the content of the PublishSubject to downstream observers in a
     * serialized fashion
     */
    public final void emit(long idx, Object o) {
        if (disposed) {
            return;
        }
        if (!this.fastPath) {
            synchronized (this) {
                if (disposed) {
                    return;
                }
                // This is the version replayed in subscribeActual, so the value was already
                // delivered.
                if (index == idx) {
                    return;
                }
                if (hasValue) {
                    LinkedArrayQueue queue = this.queue;
                    if (queue == null) {
                        queue = new LinkedArrayQueue();
                        this.queue = queue;
                    }
                    queue.add(o);
                    return;
                }
                emitting = true;
            }
            this.fastPath = true;
        }
        deliver(o);
    }

    /**
     * Returns true when nothing more should follow: the subscription is disposed, or a completion
     * or error was just delivered.
     */
    public final boolean deliver(Object o) {
        if (disposed) {
            return true;
        }
        FileDownloader d = downstream;
        boolean terminated;
        boolean v;
        if (o == Signal.COMPLETE) {
            d.onComplete();
            v = true;
        } else if (o instanceof ErrorNotification) {
            Throwable e = ((ErrorNotification) o).error;
            d.onError(e);
            v = true;
        } else {
            d.onNext(o);
            v = false;
        }
        terminated = v;
        return terminated;
    }
}
