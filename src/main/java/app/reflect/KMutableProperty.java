/*
 * KProperty subtype that only redeclares call; setter access is in KMutableProperty0.
 */
package app.reflect;

public interface KMutableProperty extends KProperty {
    @Override
    Object call(Object... args);
}
