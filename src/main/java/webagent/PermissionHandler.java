package webagent;

/**
 * Decides a page's permission requests.
 */
public interface PermissionHandler {
}
