package u78a;

import java.io.Closeable;
import java.util.List;

/**
 * An R8 static-merge class of Kotlin library functions: {@code ՠ} is CloseableKt.closeFinally,
 * {@code ލ} CollectionsKt.throwIndexOverflow, {@code އ} mutableListOf(vararg) and {@code ބ}
 * kotlinx's {@code CoroutineScope.launch} with its defaults.
 */
public final class u79a_2 {
    private u79a_2() {
    }

    public static void ՠ(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void ލ() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> އ(T[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    /**
     * launch(scope, context, start, block): the int is Kotlin's default-argument mask; 3, the one
     * used, leaves context (empty) and start (DEFAULT) at their defaults.
     */
    public static kotlinx.coroutines.Job ބ(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaultsMask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
