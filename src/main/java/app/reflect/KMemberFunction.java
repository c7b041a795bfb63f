/*
 * Marker subtype of KFunction with no added members; KMutablePropertySetter extends it.
 */
package app.reflect;

public interface KMemberFunction extends KFunction {
}
