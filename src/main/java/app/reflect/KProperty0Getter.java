/*
 * Getter type for KProperty0, which joins KPropertyGetter and uec3.u37f, as KProperty0 does.
 */
package app.reflect;

public interface KProperty0Getter extends KPropertyGetter, uec3.u37f {
}
