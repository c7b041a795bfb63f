/*
 * Getter type for KProperty1, which joins KPropertyGetter and uec3.u52a, as KProperty1 does.
 */
package app.reflect;

public interface KProperty1Getter extends KPropertyGetter, uec3.u52a {
}
