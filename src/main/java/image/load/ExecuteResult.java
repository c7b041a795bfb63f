/*
 * Immutable value that holds an image, whether it was sampled, its data source and an optional
 * disk cache key. equals, hashCode and toString cover all four fields.
 */
package image.load;

import app.action.StringSplitSequence;
import app.common.ObjectUtils;
import datasource.CollageSelectionKt;

public final class ExecuteResult {
    public final StringSplitSequence image;
    public final boolean isSampled;
    public final CollageSelectionKt dataSource;
    public final String diskCacheKey;

    public ExecuteResult(StringSplitSequence image, boolean isSampled, CollageSelectionKt dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult that = (ExecuteResult) other;
        if (!ObjectUtils.areEqual(this.image, that.image)) {
            return false;
        }
        if (this.isSampled != that.isSampled) {
            return false;
        }
        // dataSource is compared by identity, not by equals.
        if (this.dataSource != that.dataSource) {
            return false;
        }
        return ObjectUtils.areEqual(this.diskCacheKey, that.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // image and dataSource are hashed without null checks, so both must be non-null to hash; a
        // null diskCacheKey counts as 0.
        int hashCode = this.image.hashCode();
        int hashCode2 = this.dataSource.hashCode();
        // The result is ((h(image)*31 + h(isSampled))*31 + h(dataSource))*31 + h(diskCacheKey).
        // With image hash 1, isSampled true (1231), dataSource hash 2 and no key, this gives
        // 1212844.
        int v1 = (hashCode * 31 + Boolean.hashCode(this.isSampled)) * 31;
        return (((v1 + hashCode2) * 31) + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode()));
    }

    @Override
    public final String toString() {
        // Output looks like ExecuteResult(image=..., isSampled=true, dataSource=...,
        // diskCacheKey=null).
        return new StringBuilder("ExecuteResult(image=").append(this.image)
                .append(", isSampled=")
                .append(this.isSampled)
                .append(", dataSource=")
                .append(this.dataSource)
                .append(", diskCacheKey=")
                .append(this.diskCacheKey)
                .append(')')
                .toString();
    }
}
