/*
 * Builds, once at class load, a table from LazyMode ordinals to the numbers 1, 2 and 3 for use in
 * switch statements.
 */
package app.functional;

public abstract class LazyModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LazyMode.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves that slot at 0
        // without skipping the others.
        try {
            mapping[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
