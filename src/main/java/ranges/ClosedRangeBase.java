/*
 * Abstract ClosedFloatingPointRange that adds no members, leaving every method to subclasses.
 */
package ranges;

public abstract class ClosedRangeBase implements ClosedFloatingPointRange {
}
