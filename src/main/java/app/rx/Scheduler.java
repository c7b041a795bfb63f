package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The project's name for an RxJava {@code Scheduler}: {@code schedule} runs the task on it
 * (scheduleDirect).
 */
public final class Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Disposable schedule(Runnable run) {
        return scheduler.scheduleDirect(run);
    }
}
