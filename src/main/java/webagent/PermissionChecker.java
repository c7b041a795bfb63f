package webagent;

/**
 * A permission handler that may hold one unanswered page request; Back answers it with "no".
 */
public class PermissionChecker implements PermissionHandler, PermissionBase {
    public Runnable pendingCallback;

    public final void cancelPending() {
        Runnable callback = pendingCallback;
        pendingCallback = null;
        callback.run();
    }
}
