/*
 * Empty class whose shared DEFAULT instance serves as ColorSpaceOption's Companion value.
 */
package app.action;

public final class Defaults {

    public static final Defaults DEFAULT = new Defaults();
}
