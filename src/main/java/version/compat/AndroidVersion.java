/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load. SDK_INT stays null if
 * the lookup throws, the value is not an Integer, or the value is not positive.
 */
package version.compat;

public abstract class AndroidVersion {
    public static final Integer SDK_INT;

    static {
        Integer num = null;
        Integer i = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer)
                i = (Integer) obj;
        } catch (Throwable unused) {
            i = null;
        }
        if (i != null && i.intValue() > 0) {
            num = i;
        }
        SDK_INT = num;
    }
}
