package ue40;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava's {@code ObservableInterval}: emits 0, 1, 2, ... after the initial delay and then once
 * every period, on the scheduler.
 */
public class u780_2 extends reactive.Observable<Long> {
    public u780_2(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        super(io.reactivex.rxjava3.core.Observable.interval(initialDelay, period, unit, scheduler));
    }
}
