/*
 * Lookup indexed by ShareTarget ordinal: WX 1, TIMELINE 2, COPY 3, QQ 4, QZONE 5, and 0 for any
 * other constant, as new int arrays start at zero. Each assignment has its own NoSuchFieldError
 * catch, so a constant absent at run time leaves its slot 0 without stopping the rest.
 */
package app.listener;

import lang.ShareTarget;

// Maps ShareTarget ordinals to switch case numbers.
public abstract class ShareTargetWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShareTarget.values().length];
        try {
            mapping[ShareTarget.WX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareTarget.TIMELINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareTarget.COPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareTarget.QQ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareTarget.QZONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
