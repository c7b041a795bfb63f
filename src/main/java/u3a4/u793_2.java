package u3a4;

/**
 * The R8 name of Kotlin's {@code kotlin.collections.IntIterator}: an iterator over ints without
 * boxing; {@code next()} boxes {@link #nextInt()}.
 */
public abstract class u793_2 extends kotlin.collections.IntIterator {
}
