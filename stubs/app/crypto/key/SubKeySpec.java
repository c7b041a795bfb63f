package app.crypto.key;

/**
 * Stands in for BouncyCastle's legacy Rainbow {@code Layer}, which the served bcprov (1.86) no
 * longer has: the type only, as {@code TableKeySpec} only holds an array of them.
 */
public final class SubKeySpec {
}
