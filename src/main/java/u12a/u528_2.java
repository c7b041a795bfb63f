package u12a;

/**
 * The R8 name of RxJava's {@code Consumer} ({@code accept}).
 */
public interface u528_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
