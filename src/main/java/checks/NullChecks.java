package checks;

/**
 * The project's name for Kotlin's {@code kotlin.jvm.internal.Intrinsics} null checks; each member
 * delegates to it.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }
}
