package ue40;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava's {@code ObservableThrottleFirstTimed}: passes an item on, then drops the items that come
 * within one unit of time after it. The caller gives the unit only, so the window is one unit.
 */
public class u78c_2<T> extends reactive.Observable<T> {
    public u78c_2(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(reactive.Observable.toRx(source).throttleFirst(1L, unit, scheduler));
    }
}
