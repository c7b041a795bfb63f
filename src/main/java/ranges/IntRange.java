/*
 * Int range with step 1 and value equality. All empty ranges are equal and hash to -1; others
 * compare and hash by start and endInclusive.
 */
package ranges;

public final class IntRange extends IntProgression implements ClosedRange {

    public static final IntRangeCompanion Companion = new IntRangeCompanion();
    /**
     * 1..0 serves as the shared empty range because its start exceeds its endInclusive.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(this.endInclusive);
    }

    public Integer getStart() {
        return Integer.valueOf(this.start);
    }

    @Override
    public boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    public boolean equals(Object other) {
        if(!(other instanceof IntRange)) {
            return false;
        } else {
            return this.isEmpty() && ((IntRange)other).isEmpty() || this.start == ((IntRange)other).start && this.endInclusive == ((IntRange)other).endInclusive;
        }
    }

    public int hashCode() {
        // Example: 2..5 hashes to 31 * 2 + 5 = 67.
        return this.isEmpty()?-1:31 * this.start + this.endInclusive;
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

}
