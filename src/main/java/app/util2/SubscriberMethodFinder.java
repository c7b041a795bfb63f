package app.util2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The project's copy of the two tables of greenrobot EventBus's {@code SubscriberMethodFinder}
 * that the registration inlined in BaseActivity and BaseFragment uses: the subscriber methods found
 * per class, and a pool of four reusable {@link FindState}s.
 */
public final class SubscriberMethodFinder {
    public static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();
    public static final FindState[] FIND_STATE_POOL = new FindState[4];

    private SubscriberMethodFinder() {
    }
}
