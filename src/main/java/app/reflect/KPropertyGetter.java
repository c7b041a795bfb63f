/*
 * Common getter supertype: a KFunction with no added members, extended by both getter interfaces.
 */
package app.reflect;

public interface KPropertyGetter extends KFunction {
}
