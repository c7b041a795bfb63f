/*
 * Implements a multicast subject that shares one subscriber array among all observers. Each
 * onNext, onError or onComplete raises version and stores the signal in latestValue under
 * writeLock, then passes it to every PublishSubscription through emit. subscribeActual adds
 * subscribers by copy-on-write compare-and-set. It reads version and latestValue under readLock,
 * replays that latest signal, then drains whatever emit queued meanwhile. terminal, set once,
 * makes later signals no-ops, and swapping in TERMINATED turns away new subscribers.
 */
package app.reactive.subject;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.reactive.FileDownloader;
import app.reactive.disposable.Disposable;
import app.reactive.internal.ErrorNotification;
import app.reactive.internal.Errors;
import app.reactive.internal.Signal;
import app.reactive.util.LinkedArrayQueue;
import app.security.AesUtil;

public final class PublishSubject extends Subject {
    /**
     * EMPTY and TERMINATED are both zero-length but are distinct instances compared by reference,
     * so a terminated subject is told apart from one with no subscribers.
     */
    public static final PublishSubscription[] EMPTY = new PublishSubscription[0];
    public static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    /**
     * Counts stored signals. It is raised under writeLock and read under readLock at subscription,
     * so emit can skip the version a new subscriber already got as its replay.
     */
    public long version;
    public final AtomicReference subscribers = new AtomicReference<>(PublishSubject.EMPTY);
    /**
     * Holds the latest onNext value, or an ErrorNotification or Signal.COMPLETE after termination;
     * it is null until the first signal.
     */
    public final AtomicReference latestValue = new AtomicReference<>(null);
    /**
     * Null while the subject is active. It then holds the error, or Errors.TERMINATED after
     * onComplete, which subscribeActual uses to pick onComplete or onError for late subscribers.
     */
    public final AtomicReference terminal = new AtomicReference<>();
    public final Lock readLock;
    public final Lock writeLock;

    public PublishSubject() {
        final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }

    @Override
    public final void onError(Throwable e) {
        if (e == null) {
            throw Errors.nullPointer("onError called with a null Throwable.");
        }
        Throwable t = Errors.TERMINATED;
        boolean didTerminate;
        AtomicReference<Throwable> _t = terminal;
        label:
        while (true) {
            // compareAndSet fails only when terminal is already non-null, so this loop ends on its
            // first or second pass.
            if (_t.compareAndSet(null, e)) {
                didTerminate = true;
                break;
            } else if (_t.get() != null) {
                didTerminate = false;
                break;
            }
        }
        if (!didTerminate) {
            // A second terminal error is not sent to subscribers; it goes to AesUtil.onError
            // instead.
            AesUtil.onError(e);
            return;
        }
        ErrorNotification error = new ErrorNotification(e);
        Lock writeLock = this.writeLock;
        writeLock.lock();
        version += 1L;
        latestValue.lazySet(error);
        writeLock.unlock();
        // getAndSet both snapshots the subscribers and stops subscribeActual from adding more.
        // remove then finds nothing to do, because TERMINATED has length zero.
        for (PublishSubscription subscription : (PublishSubscription[]) subscribers.getAndSet(TERMINATED)) {
            subscription.emit(version, error);
        }
    }

    @Override
    public final void onComplete() {
        Throwable t = Errors.TERMINATED;
        boolean didTerminate;
        AtomicReference<Throwable> _t = terminal;
        label:
        while (true) {
            if (_t.compareAndSet(null, t)) {
                didTerminate = true;
                break;
            } else if (_t.get() != null) {
                didTerminate = false;
                break;
            }
        }
        // A repeated onComplete, or one after onError, is ignored silently.
        if (!didTerminate) {
            return;
        }
        Object complete = Signal.COMPLETE;
        Lock writeLock = this.writeLock;
        writeLock.lock();
        version += 1L;
        latestValue.lazySet(complete);
        writeLock.unlock();
        for (PublishSubscription subscription : (PublishSubscription[]) subscribers.getAndSet(TERMINATED)) {
            subscription.emit(version, complete);
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        if (terminal.get() != null) {
            // Disposes the upstream only once the subject has terminated; otherwise the call does
            // nothing.
            subscription.dispose();
        }
    }

    @Override
    public final void onNext(Object t) {
        if (t == null) {
            throw Errors.nullPointer("onNext called with a null value.");
        }
        Throwable t2 = Errors.TERMINATED;
        // Values arriving after termination are dropped without any error.
        if (terminal.get() != null) {
            return;
        }
        Lock writeLock = this.writeLock;
        writeLock.lock();
        version += 1L;
        latestValue.lazySet(t);
        writeLock.unlock();
        // Iterates a snapshot; arrays are replaced, never changed in place, so a concurrent
        // subscribe or remove cannot disturb this loop.
        for (PublishSubscription subscription : (PublishSubscription[]) subscribers.get()) {
            subscription.emit(version, t);
        }
    }

    @Override
    public final void subscribeActual(FileDownloader observer) {
        PublishSubscription subscription = new PublishSubscription(observer, this);
        // onSubscribe runs before the subscription joins the array. If the observer disposes here,
        // remove finds nothing, and the disposed check below removes it after it joins.
        observer.onSubscribe(subscription);
        boolean didSubscribe;
        while (true) {
            AtomicReference<PublishSubscription[]> _s = subscribers;
            PublishSubscription[] subscribers = _s.get();
            if (subscribers == TERMINATED) {
                didSubscribe = false;
                break;
            }
            int len = subscribers.length;
            // Copy-on-write: a new array one slot longer is swapped in only if no other thread
            // changed the reference; otherwise the loop retries with a fresh read.
            PublishSubscription[] copy = new PublishSubscription[len + 1];
            System.arraycopy(subscribers, 0, copy, 0, len);
            copy[len] = subscription;
            if (_s.compareAndSet(subscribers, copy)) {
                didSubscribe = true;
                break;
            }
        }
        if (!didSubscribe) {
            Throwable ex = (Throwable) terminal.get();
            // Late subscribers get the terminal signal directly: Errors.TERMINATED means
            // completion, and anything else is the stored error.
            if (ex == Errors.TERMINATED) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
            return;
        }
        if (subscription.disposed) {
            remove(subscription);
            return;
        }
        if (subscription.disposed) {
            return;
        }
        Object value;
        synchronized (subscription) {
            if (subscription.disposed) {
                return;
            }
            if (subscription.emitting) {
                return;
            }
            PublishSubject subj = subscription.parent;
            Lock r = subj.readLock;
            r.lock();
            long start = subj.version;
            // Storing this version makes emit drop a later call with the same version, because
            // that value is delivered below as the replay.
            subscription.index = start;
            value = subj.latestValue.get();
            r.unlock();
            // While hasValue is true, concurrent emit calls queue their signals instead of
            // delivering, until the drain below empties the queue.
            subscription.hasValue = value != null;
            subscription.emitting = true;
        }
        if (value != null) {
            PublishSubscription ps = subscription;
            // deliver returns true for a terminal signal or a disposed subscription. Only a plain
            // value goes on to drain items that emit queued in the meantime.
            if (!ps.deliver(value)) {
                label:
                while (!ps.disposed) {
                    LinkedArrayQueue q;
                    synchronized (ps) {
                        q = ps.queue;
                        // An empty queue ends the drain and clears hasValue under the lock, so
                        // later emits deliver directly.
                        if (q == null) {
                            ps.hasValue = false;
                            return;
                        }
                        ps.queue = null;
                    }
                    // The queue is a chain of arrays with capacity item slots each; slot capacity
                    // links to the next array, and a null item slot ends the filled part.
                    Object[] filter = (Object[]) q.head;
                    while (filter != null) {
                        for (int i = 0; i < q.capacity; ++i) {
                            var fil = filter[i];
                            if (fil == null)
                                break;
                            // A terminal item delivered here jumps back to the outer loop, which
                            // stops if disposed or otherwise takes any newer queue.
                            if (ps.deliver(fil))
                                continue label;
                        }
                        filter = (Object[]) filter[q.capacity];
                    }
                }
            }
        }
    }

    /**
     * Removes ps by identity with copy-on-write. Example: removing b from [a, b, c] gives j = 1; a
     * is copied first, then c into index 1, giving [a, c]. A missing ps or an empty array,
     * including TERMINATED, returns unchanged.
     */
    public final void remove(PublishSubscription ps) {
        boolean didRemove;
        AtomicReference<PublishSubscription[]> _s = PublishSubject.this.subscribers;
        do {
            PublishSubscription[] subscribers = _s.get();
            int len = subscribers.length;
            if (len == 0) {
                return;
            }
            int j = -1;
            int i = 0;
            while (i < len) {
                if (subscribers[i] == ps) {
                    j = i;
                    break;
                } else {
                    i++;
                }
            }
            if (j < 0) {
                return;
            }
            PublishSubscription[] next;
            if (len == 1) {
                // Removing the last subscriber reuses the shared EMPTY rather than a new
                // zero-length array, so the result stays distinct from TERMINATED.
                next = EMPTY;
            } else {
                next = new PublishSubscription[len - 1];
                System.arraycopy(subscribers, 0, next, 0, j);
                System.arraycopy(subscribers, j + 1, next, j, len - j - 1);
            }
            label:
            do {
                if (_s.compareAndSet(subscribers, next)) {
                    didRemove = true;
                    break label;
                } else if (_s.get() != subscribers) {
                    didRemove = false;
                    break label;
                }
            } while (true);
        } while (!didRemove);
    }
}
