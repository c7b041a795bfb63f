package ranges;

/**
 * A ClosedRange of floating-point values, compared with the range's own comparison.
 */
public interface ClosedFloatingPointRange extends ClosedRange {
    boolean isEmpty();

    boolean lessThanOrEquals(Comparable a, Comparable b);
}
