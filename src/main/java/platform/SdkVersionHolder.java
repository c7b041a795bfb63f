package platform;

/**
 * The project's copy of Kotlin's {@code ReflectSdkVersion}: the Android SDK level read from
 * {@code android.os.Build.VERSION.SDK_INT}, or null off Android.
 */
public final class SdkVersionHolder {
    public static final Integer sdkVersion;

    static {
        Integer version;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            version = value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            version = null;
        }
        sdkVersion = version;
    }

    private SdkVersionHolder() {
    }
}
