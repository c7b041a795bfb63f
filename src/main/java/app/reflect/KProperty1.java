/*
 * Property read from a given object: get and getDelegate each take that object as an argument.
 */
package app.reflect;

public interface KProperty1 extends KProperty, uec3.u52a {
    @Override
    Object call(Object... args);

    Object get(Object obj);

    Object getDelegate(Object obj);

    KProperty1Getter getGetter();
}
