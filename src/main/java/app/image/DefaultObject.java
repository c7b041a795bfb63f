/*
 * Holds one shared INSTANCE and a $stable constant of 0.
 */
package app.image;

public final class DefaultObject {
    public static final int $stable = 0;
    public static final DefaultObject INSTANCE = new DefaultObject();
}
