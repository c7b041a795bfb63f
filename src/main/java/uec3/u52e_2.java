package uec3;

/**
 * The R8 name of Kotlin's Function2; one type with the project's {@link functional.callback.Callback2}.
 */
public interface u52e_2<P1, P2, R> extends functional.callback.Callback2<P1, P2, R> {
}
