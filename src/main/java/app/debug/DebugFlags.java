package app.debug;

/** Whether the app is a debuggable build; read once from its ApplicationInfo by the caller. */
public final class DebugFlags {
    public static Boolean debuggable;

    private DebugFlags() {
    }
}
