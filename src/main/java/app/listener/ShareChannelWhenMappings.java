/*
 * Lookup indexed by ShareChannel ordinal: WX gives 1, TIMELINE 2, COPY 3, and any other constant
 * 0. Each NoSuchFieldError catch lets the table still build if that constant is missing at run
 * time.
 */
package app.listener;

import share.ShareChannel;

// Maps ShareChannel ordinals to switch case numbers.
public abstract class ShareChannelWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShareChannel.values().length];
        try {
            mapping[ShareChannel.WX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareChannel.TIMELINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareChannel.COPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
