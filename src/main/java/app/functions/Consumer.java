package app.functions;

/**
 * The project's name for RxJava's {@code Consumer} ({@code accept}).
 */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
