package ueac;

/**
 * Concrete ActivityTracker exposed as one shared static instance.
 */
public final class AppActivityTracker extends ActivityTracker {
    public static final AppActivityTracker INSTANCE = new AppActivityTracker();
}
