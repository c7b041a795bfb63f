package uec3;

/**
 * The R8 name of Kotlin's Function1; one type with the project's {@link functional.callback.Callback1}.
 */
public interface u52a<P1, R> extends functional.callback.Callback1<P1, R> {
}
