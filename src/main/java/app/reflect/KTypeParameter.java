/*
 * Marker for type parameters that adds nothing to KAnnotatedElement's getAnnotations.
 */
package app.reflect;

public interface KTypeParameter extends KAnnotatedElement {
}
