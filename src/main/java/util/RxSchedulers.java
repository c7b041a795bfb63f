package util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's main-thread scheduler.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
