/*
 * Property read by get and getDelegate with no argument; getGetter returns a KProperty0Getter.
 */
package app.reflect;

public interface KProperty0 extends KProperty, uec3.u37f {
    @Override
    Object call(Object... args);

    Object get();

    Object getDelegate();

    KProperty0Getter getGetter();
}
