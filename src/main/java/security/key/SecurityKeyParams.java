/*
 * Validates and stores key bytes for a security category. Category 5 requires exactly 5224 bytes
 * and category 6 exactly 12392, and any other category throws IllegalArgumentException. The array
 * is stored through ObjectUtils.clone.
 */
package security.key;

import app.common.ComparisonUtils;
import app.common.ObjectUtils;

public final class SecurityKeyParams extends ComparisonUtils {

    public final int category;
    public final byte[] keyBytes;

    public SecurityKeyParams(int category, byte[] keyBytes) {
        // keyBytes.length is read before the category check, so a null array throws
        // NullPointerException even for an unknown category.
        int length = keyBytes.length;
        int expectedLength;
        if (category != 5) {
            if (category != 6) {
                throw new IllegalArgumentException("unknown security category: " + category);
            }
            expectedLength = 12392;
        } else {
            expectedLength = 5224;
        }
        if ((length != expectedLength)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.category = category;
        this.keyBytes = ObjectUtils.clone(keyBytes);
    }
}
