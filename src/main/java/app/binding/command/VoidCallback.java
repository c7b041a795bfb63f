/*
 * Argument-free callback that signals an event without passing any data.
 */
package app.binding.command;

public interface VoidCallback {
    void call();
}
