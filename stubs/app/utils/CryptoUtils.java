package app.utils;

/**
 * Stands in for the QQ open SDK's cipher of its stored "openapi_file_pri" values, which can't be
 * had. It refuses: no key is given and nothing is decrypted.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String defaultKey() {
        throw new UnsupportedOperationException("the QQ open SDK is not available");
    }

    public static String decrypt(String key, String value) {
        throw new UnsupportedOperationException("the QQ open SDK is not available");
    }
}
