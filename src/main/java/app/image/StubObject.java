/*
 * Singleton holder with one shared INSTANCE and a $stable constant of 0.
 */
package app.image;

public final class StubObject {
    public static final int $stable = 0;
    public static final StubObject INSTANCE = new StubObject();
}
