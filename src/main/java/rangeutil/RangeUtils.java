package rangeutil;

import ranges.ClosedFloatingPointRange;

/**
 * Kotlin's {@code RangesKt.coerceIn(value, ClosedFloatingPointRange)}: the value clamped into the
 * range, compared with the range's own comparison.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static Comparable coerceIn(Comparable value, ClosedFloatingPointRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (range.lessThanOrEquals(value, range.getStart()) && !range.lessThanOrEquals(range.getStart(), value)) {
            return range.getStart();
        }
        if (range.lessThanOrEquals(range.getEndInclusive(), value) && !range.lessThanOrEquals(value, range.getEndInclusive())) {
            return range.getEndInclusive();
        }
        return value;
    }
}
