package webagent;

/**
 * A web view's pending permission prompts, as the Back key sees them.
 */
public interface PermissionBase {
}
