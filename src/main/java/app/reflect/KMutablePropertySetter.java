/*
 * Type returned by KMutableProperty0.getSetter: a member function that is also a uec3.u52a.
 */
package app.reflect;

public interface KMutablePropertySetter extends KMemberFunction, uec3.u52a {
}
