/*
 * Abstract base exposing a shared StubCompanion and a $stable constant.
 */
package app.image;

public abstract class StubBase {
    public static final int $stable = 0;
    public static final StubCompanion Companion = new StubCompanion();
}
