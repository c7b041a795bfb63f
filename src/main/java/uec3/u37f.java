package uec3;

/**
 * The R8 name of Kotlin's Function0; one type with the project's {@link functional.callback.Action}.
 */
public interface u37f<R> extends functional.callback.Action<R> {
}
