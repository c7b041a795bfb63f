/*
 * Abstract iterable base that also implements u37f; it declares only a static companion instance.
 */
package ranges;

import ue32.u37f;

public abstract class Progression implements Iterable, u37f {

    public static final ProgressionCompanion Companion = new ProgressionCompanion();

}
