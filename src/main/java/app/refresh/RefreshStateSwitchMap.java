/*
 * Translates each RefreshStatus ordinal into a fixed case number from 1 to 6, so switch code can
 * branch on stable numbers rather than on ordinals.
 */
package app.refresh;

import widget.refresh.RefreshStatus;

/**
 * Maps {@link RefreshStatus} ordinals to switch case indexes.
 */
public abstract class RefreshStateSwitchMap {

    /**
     * Sized to the enum's length; a status not assigned below keeps 0 and matches no numbered
     * case.
     */
    public static final int[] SWITCH_MAP = new int[RefreshStatus.values().length];

    static {
        // Each assignment sits in its own try so a constant missing at runtime skips only that
        // entry.
        try {
            SWITCH_MAP[RefreshStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[RefreshStatus.PullUpToLoad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[RefreshStatus.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[RefreshStatus.LoadReleased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[RefreshStatus.ReleaseToLoad.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[RefreshStatus.Refreshing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
