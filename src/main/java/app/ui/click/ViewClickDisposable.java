/*
 * Relays clicks on a view to an Observer as unit values until disposed, acting both as the click
 * listener and as the handle that stops it.
 */
package app.ui.click;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.common.Intrinsics;
import app.functional.UnitValue;
import io.reactivex.rxjava3.core.Observer;
import app.rx.Scheduler;
import app.rx.disposables.Disposable;
import app.rx.schedulers.SchedulerHolder;
import app.rx.tasks.DisposeTask;

/**
 ** @desc : view点击监听
 */
public final class ViewClickDisposable implements View.OnClickListener, Disposable {

    public final View view;

    public final Observer observer;

    public final AtomicBoolean disposed;

    public ViewClickDisposable(View view, Observer observer) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");

        disposed = new AtomicBoolean(false);
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call proceed, so the listener is removed once
        // even when dispose runs concurrently or repeatedly.
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.view.setOnClickListener(null);
            } else {
                // Off the main thread the removal is posted as a DisposeTask on the shared
                // scheduler, which must already be set.
                Scheduler scheduler = SchedulerHolder.scheduler;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                scheduler.schedule(new DisposeTask(this, 1));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A click arriving after dispose but before the listener is detached is dropped here.
        if (!isDisposed()) {
            observer.onNext(UnitValue.INSTANCE);
        }
    }
}
