/*
 * Immutable holder that carries one ValueCallback around as an object.
 */
package app.binding.command;

public final class CallbackHolder {
    public final ValueCallback callback;

    public CallbackHolder(ValueCallback valueCallback) {
        this.callback = valueCallback;
    }
}
