/*
 * Closed char range built on CharProgression, with value semantics. All empty ranges are equal and
 * hash to -1; other ranges compare by start and endInclusive.
 */
package ranges;

import app.common.u52a;

public final class CharRange extends CharProgression implements ClosedRange {

    public static final CharRangeCompanion Companion = new CharRangeCompanion();

    static {
        new CharRange();
    }

    public boolean equals(Object other) {
        if(!(other instanceof CharRange)) {
            return false;
        } else {
            // Checking emptiness first keeps equals consistent with hashCode, which maps every
            // empty range to -1.
            return this.isEmpty() && ((CharRange)other).isEmpty() || this.start == ((CharRange)other).start && this.endInclusive == ((CharRange)other).endInclusive;
        }
    }

    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public Comparable getStart() {
        return this.start;
    }

    public int hashCode() {
        // Example: 'a'..'c' hashes to 31 * 97 + 99 = 3106.
        return this.isEmpty()?-1:31 * this.start + this.endInclusive;
    }

    public final boolean isEmpty() {
        return u52a.ހ(this.start, this.endInclusive) > 0;
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

}
