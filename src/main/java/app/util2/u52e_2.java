package app.util2;

import java.util.List;
import java.util.Map;

/**
 * The R8 name of the same bus as {@link EventBus}: {@code Ԩ()} is getDefault, the field {@code Ԩ} is
 * typesBySubscriber and {@code ԫ(Object)} is post. The default {@link EventBus} is an instance of
 * this class, so both names are one bus.
 */
public final class u52e_2 extends EventBus {
    public final Map<Object, List<Class<?>>> Ԩ = typesBySubscriber;

    u52e_2() {
    }

    public static u52e_2 Ԩ() {
        return (u52e_2) EventBus.getDefault();
    }

    public void ԫ(Object event) {
        post(event);
    }
}
