/*
 * Interface that declares no methods.
 */
package app.drag;

public interface SwipeListener {
}
