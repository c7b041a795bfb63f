package app.functional;

/**
 * The R8 name of Kotlin's {@code Unit}; its INSTANCE is {@code kotlin.Unit.INSTANCE}, so every Unit
 * name in the project is one object.
 */
public final class u788_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private u788_2() {
    }
}
