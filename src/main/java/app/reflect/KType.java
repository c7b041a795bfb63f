/*
 * Marker for types; carries annotations and is returned by KCallable.getReturnType.
 */
package app.reflect;

public interface KType extends KAnnotatedElement {
}
