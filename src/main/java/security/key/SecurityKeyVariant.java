/*
 * Applies the same checks as SecurityKeyParams with different sizes: category 5 needs exactly
 * 14880 bytes and category 6 exactly 38432. An unknown category throws before the length is
 * compared; category 7, for example, reports "unknown security category: 7".
 */
package security.key;

import app.common.ComparisonUtils;
import app.common.ObjectUtils;

public final class SecurityKeyVariant extends ComparisonUtils {

    public final int category;
    public final byte[] keyBytes;

    public SecurityKeyVariant(int category, byte[] keyBytes) {
        int length = keyBytes.length;
        int expectedLength;
        if (category != 5) {
            if (category != 6) {
                throw new IllegalArgumentException("unknown security category: " + category);
            }
            expectedLength = 38432;
        } else {
            expectedLength = 14880;
        }
        // A 14881-byte array under category 5 fails here with "invalid key size for security
        // category".
        if ((length != expectedLength)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.category = category;
        this.keyBytes = ObjectUtils.clone(keyBytes);
    }
}
