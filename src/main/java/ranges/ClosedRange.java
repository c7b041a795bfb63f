/*
 * Contract for a range given by a Comparable start and an inclusive Comparable end.
 */
package ranges;

public interface ClosedRange {
   Comparable getStart();

   Comparable getEndInclusive();
}
