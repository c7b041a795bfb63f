/*
 * Holds a label and a max version defaulting to Integer.MAX_VALUE.
 */
package app.chat.model;

public final class AppSpec {
    public static final int DEFAULT_MAX_SDK_VERSION = 2147483647;
    public String label;
    public int maxVersion = DEFAULT_MAX_SDK_VERSION;
}
