package app.functional;

/**
 * Another name of Kotlin's {@code LazyThreadSafetyMode} (see {@link LazyMode}); its constants are
 * the Kotlin enum's.
 */
public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyThreadSafetyMode() {
    }
}
