/*
 * Sentinel whose single INSTANCE marks a lazy holder whose value is not yet computed.
 */
package app.functional;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
