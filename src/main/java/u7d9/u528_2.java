package u7d9;

/**
 * The R8 name of RxJava's {@code Disposable}.
 */
public interface u528_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
