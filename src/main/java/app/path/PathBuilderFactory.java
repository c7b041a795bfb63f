package app.path;

import java.util.concurrent.CopyOnWriteArrayList;

/** The services registered for the app, in registration order. */
public final class PathBuilderFactory {
    public static final CopyOnWriteArrayList<Object> services = new CopyOnWriteArrayList<>();

    private PathBuilderFactory() {
    }

    public static void register(Object service) {
        services.add(service);
    }
}
