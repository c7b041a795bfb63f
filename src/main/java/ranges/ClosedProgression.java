/*
 * Abstract Progression that is also a ClosedRange; it declares only a static companion instance.
 */
package ranges;

public abstract class ClosedProgression extends Progression implements ClosedRange {

    public static final ClosedRangeCompanion Companion = new ClosedRangeCompanion();

}
