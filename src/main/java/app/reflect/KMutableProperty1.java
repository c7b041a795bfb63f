/*
 * Joins KProperty1 and KMutableProperty, and only redeclares call, declaring no setter accessor.
 */
package app.reflect;

public interface KMutableProperty1 extends KProperty1, KMutableProperty {
    @Override
    Object call(Object... args);
}
