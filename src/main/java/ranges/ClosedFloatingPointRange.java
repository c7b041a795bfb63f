package ranges;

/**
 * Marker interface that adds nothing to ClosedRange.
 */
public interface ClosedFloatingPointRange extends ClosedRange {
}
