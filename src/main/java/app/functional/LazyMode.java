package app.functional;

/**
 * The project's name for Kotlin's {@code LazyThreadSafetyMode}: its constants are the Kotlin enum's,
 * so both names give the same values.
 */
public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }

    public static kotlin.LazyThreadSafetyMode[] values() {
        return kotlin.LazyThreadSafetyMode.values();
    }
}
