/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.functional;

public interface Tag2 {}
