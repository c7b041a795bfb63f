package web;

/**
 * How Java objects offered to page scripts are checked.
 */
public enum SecurityType {
    DEFAULT_CHECK,
    STRICT_CHECK
}
