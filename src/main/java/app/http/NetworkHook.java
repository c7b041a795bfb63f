package app.http;

/**
 * Marks the app's network hooks (the DNS lookup merged into the item binder).
 */
public interface NetworkHook {
}
