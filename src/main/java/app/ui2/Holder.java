/*
 * Empty interface that declares no methods and serves only as a type.
 */
package app.ui2;

public interface Holder {}
