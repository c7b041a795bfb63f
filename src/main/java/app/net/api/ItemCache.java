package app.net.api;

import java.util.ArrayList;
import java.util.List;

import app.media.FragmentHelper;

/**
 * The items picked for the tool screens: one static list, read under the names its readers use.
 */
public final class ItemCache {
    public static final ItemCache INSTANCE = new ItemCache();

    public static final ArrayList<FragmentHelper> items = new ArrayList<>();
    public static final ArrayList<FragmentHelper> images = items;
    public static final ArrayList<FragmentHelper> pendingItems = items;
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final ArrayList<Object> historyItems = (ArrayList) items;

    private ItemCache() {
    }

    public static FragmentHelper getFirstItem() {
        return items.get(0);
    }

    /** The picked items after the first: the screens show the first and list the rest. */
    public static List<FragmentHelper> getRemainingItems() {
        return items.subList(1, items.size());
    }
}
