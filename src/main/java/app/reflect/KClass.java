/*
 * Combines KClassifier and KAnnotatedElement; declares no methods of its own.
 */
package app.reflect;

public interface KClass extends KClassifier, KAnnotatedElement {
}
