package u155;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * The R8 name of RxJava's {@code CompositeException}: several errors reported as one. RxJava's
 * class is final, so this one carries it as its cause.
 */
public final class u528_2 extends RuntimeException {
    public u528_2(Throwable... errors) {
        this(new CompositeException(errors));
    }

    private u528_2(CompositeException composite) {
        super(composite.getMessage(), composite);
    }
}
