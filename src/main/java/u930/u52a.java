package u930;

/**
 * The R8 name of Kotlin's {@code kotlin.Function}, the supertype of every function type.
 */
public interface u52a<R> extends kotlin.Function<R> {
}
