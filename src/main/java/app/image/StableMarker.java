/*
 * Holds one shared instance and a $stable constant of 0, with no behaviour.
 */
package app.image;

public final class StableMarker {
    public static final int $stable = 0;
    public static final StableMarker INSTANCE = new StableMarker();
}
