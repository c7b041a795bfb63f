/*
 * Holds the row and column counts that ImageSplitter.split uses to cut a picture. Equality,
 * hashing and toString depend only on those two counts.
 */
package image.split;

/**
 * 图片切割参数
 */
public final class SplitParams {
    public static final int $stable = 0;
    public final int rowsCount;
    public final int columnsCount;

    public SplitParams(int rowsCount, int columnsCount) {
        this.rowsCount = rowsCount;
        this.columnsCount = columnsCount;
    }

    /**
     * Two instances are equal exactly when both rowsCount and columnsCount match, so (2, 3) and
     * (3, 2) are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitParams)) {
            return false;
        }
        SplitParams other = (SplitParams) o;
        if (this.rowsCount != other.rowsCount) {
            return false;
        }
        return this.columnsCount == other.columnsCount;
    }

    @Override
    public final int hashCode() {
        // Combines the counts as 31 × rowsCount + columnsCount. For example, (2, 3) gives 62 + 3 =
        // 65, so equal instances always hash alike.
        int result = Integer.hashCode(this.rowsCount) * 31;
        return Integer.hashCode(this.columnsCount) + result;
    }

    @Override
    public final String toString() {
        // Prints, for example, SplitParams(rowsCount=2, columnsCount=3).
        return new StringBuilder("SplitParams(rowsCount=").append(this.rowsCount)
                .append(", columnsCount=").append(this.columnsCount).append(")").toString();
    }
}
