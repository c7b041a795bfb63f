package app.util2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project's copy of greenrobot EventBus's {@code SubscriberMethodFinder.FindState}: the state of
 * one search for subscriber methods. The first-level check (one method per event type) is inlined in
 * the callers; {@link #checkAdd} and {@link #checkAddWithMethodSignature} are both the second level,
 * which lets a subclass method shadow the superclass method of the same name and event type.
 */
public final class FindState {
    public final List<SubscriberMethod> subscriberMethods = new ArrayList<>();
    public final Map<Class, Object> anyMethodByEventType = new HashMap<>();
    public final Map<String, Class> subscriberClassByMethodKey = new HashMap<>();
    public final StringBuilder methodKeyBuilder = new StringBuilder(128);
    public Class<?> clazz;
    public boolean skipSuperClasses;

    public boolean checkAdd(Class<?> eventType, Method method) {
        return checkAddWithMethodSignature(eventType, method);
    }

    public boolean checkAddWithMethodSignature(Class<?> eventType, Method method) {
        methodKeyBuilder.setLength(0);
        methodKeyBuilder.append(method.getName());
        methodKeyBuilder.append('>').append(eventType.getName());

        String methodKey = methodKeyBuilder.toString();
        Class<?> methodClass = method.getDeclaringClass();
        Class<?> methodClassOld = subscriberClassByMethodKey.put(methodKey, methodClass);
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
            // Only add if not already found in a sub class
            return true;
        } else {
            // Revert the put, old class is further down the class hierarchy
            subscriberClassByMethodKey.put(methodKey, methodClassOld);
            return false;
        }
    }
}
