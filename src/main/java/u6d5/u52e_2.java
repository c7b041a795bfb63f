package u6d5;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The R8 name of RxJava's {@code Schedulers}: {@code Ϳ} is the computation scheduler.
 */
public final class u52e_2 {
    public static final u1cf.u780_2 Ϳ = new u1cf.u780_2(Schedulers.computation());

    private u52e_2() {
    }
}
