/*
 * Exposes kotlin.Unit.INSTANCE as a constant; its own toString prints kotlin.Unit.
 */
package app.functional;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
