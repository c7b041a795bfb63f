package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a colour attribute from a context's theme (Kotlin object with a default-argument helper).
 */
public final class ThemeAttrResolver {
    public static final ThemeAttrResolver INSTANCE = new ThemeAttrResolver();

    /** The attribute's colour, or 0 when the theme doesn't give one. */
    public final int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : 0;
    }

    /** resolveColor with the arguments the mask leaves at their defaults (the theme, the default colour). */
    public static int resolveColor$default(ThemeAttrResolver resolver, Context context, Object theme, int attr, Object defaultColor, int mask) {
        return resolver.resolveColor(context, attr);
    }
}
