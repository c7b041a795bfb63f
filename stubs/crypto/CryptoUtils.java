package crypto;

/**
 * Stands in for the Alipay security SDK's crypto helper (its "vkeyid_settings" secure settings),
 * which can't be had. It refuses: no key is made, nothing is encrypted or decrypted (the code's
 * callers catch the refusal: a secure setting is then neither stored nor read).
 */
public final class CryptoUtils {

    public static String getKey() {
        throw new UnsupportedOperationException("the security SDK is not available");
    }

    public static String encrypt(String key, String value) {
        throw new UnsupportedOperationException("the security SDK is not available");
    }

    public static String decrypt(String key, String value) {
        throw new UnsupportedOperationException("the security SDK is not available");
    }
}
