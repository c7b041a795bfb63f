package collect;

import java.util.List;

/**
 * Kotlin's {@code EmptyList}: its INSTANCE is {@code emptyList()}.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
