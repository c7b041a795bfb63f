/*
 * Empty marker interface with no members; KClass is the one shown that extends it.
 */
package app.reflect;

public interface KClassifier {
}
