package u12a;

/**
 * The R8 name of RxJava's {@code Action} ({@code run}).
 */
public interface u37f extends io.reactivex.rxjava3.functions.Action {
}
