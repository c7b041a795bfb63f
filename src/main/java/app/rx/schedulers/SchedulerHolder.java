package app.rx.schedulers;

import app.rx.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's main-thread scheduler, which RxBinding's listeners use to detach from their view.
 */
public final class SchedulerHolder {
    public static final Scheduler scheduler = new Scheduler(AndroidSchedulers.mainThread());

    private SchedulerHolder() {
    }
}
