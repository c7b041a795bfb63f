package throwables;

import java.lang.reflect.Method;

/**
 * Kotlin's reflective {@code Throwable.addSuppressed} for old platforms: the method, or null where
 * the platform has none.
 */
public final class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method found = null;
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && parameterTypes.length == 1
                    && parameterTypes[0] == Throwable.class) {
                found = method;
                break;
            }
        }
        addSuppressedMethod = found;
    }

    private ThrowableCompat() {
    }
}
