package u640;

import app.util.ToastHelper;

/**
 * R8's outlined toast calls: Ϳ shows a string resource, Ԩ a text (both through ToastHelper).
 */
public final class u781_2 {
    public static void Ϳ(int resId) {
        ToastHelper.showResource(resId);
    }

    public static void Ԩ(String text) {
        ToastHelper.showText(text);
    }
}
