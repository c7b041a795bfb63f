package app.base;

/**
 * The type that app.action.Placeholder implements; it declares no members.
 */
public interface PlaceholderBase {
}
