package net.jalvovia;

/** The calling app's identity handed to the services that ServiceFactory builds. */
public final class ApplicationInfo {
    public final int flags;
    public String packageName;

    public ApplicationInfo(int flags) {
        this.flags = flags;
    }
}
