/*
 * Holds only a shared INSTANCE and a $stable constant, with no behaviour.
 */
package app.image;

public final class ConfigHolder {
    public static final int $stable = 0;
    public static final ConfigHolder INSTANCE = new ConfigHolder();
}
