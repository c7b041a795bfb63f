/*
 * Mutable property whose reads come from KProperty0 and whose writes go through getSetter.
 */
package app.reflect;

public interface KMutableProperty0 extends KProperty0, KMutableProperty {
    @Override
    Object call(Object... args);

    KMutablePropertySetter getSetter();
}
