package app.util2;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The project's copy of greenrobot EventBus's {@code SubscriberMethod}: one {@link Subscribe}
 * method with its event type and delivery options.
 */
public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
