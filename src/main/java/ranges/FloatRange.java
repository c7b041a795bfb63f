/*
 * Closed float range that holds both ends as primitive fields. Its equality and hashing treat
 * every empty range alike: all empty ranges are equal and hash to -1.
 */
package ranges;

public final class FloatRange implements ClosedFloatingPointRange {

    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean equals(Object other) {
        if(!(other instanceof FloatRange)) {
            return false;
        } else {
            return this.isEmpty() && ((FloatRange)other).isEmpty() || this.start == ((FloatRange)other).start && this.endInclusive == ((FloatRange)other).endInclusive;
        }
    }

    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public Comparable getStart() {
        return this.start;
    }

    public int hashCode() {
        return this.isEmpty()?-1:Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN at either end makes the range empty. So 1.0..NaN
        // is empty, as is 2.0..1.0, and equals treats both as equal.
        return !(this.start <= this.endInclusive);
    }

    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments must be Number instances; otherwise the cast throws ClassCastException.
        return ((Number)a).floatValue() <= ((Number)b).floatValue();
    }

}
