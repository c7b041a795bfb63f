/*
 * Generic one-argument callback that receives a value and returns nothing.
 */
package app.binding.command;

public interface ValueCallback<T> {
    void call(T value);
}
