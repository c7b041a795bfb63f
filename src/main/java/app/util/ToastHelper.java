/*
 * Shows toast messages from a resource id or from text.
 */
package app.util;

import u1cf.u52c_2;
import app.common.u52a;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public ToastHelper() {
    }

    public static final void showResource(int res) {
        String string = ContextHolder.getContext().getResources().getString(res);
        u52a.ՠ(string, "getContext().resources.getString(res)");
        showText(string);
    }

    public static final void showText(String content) {
        u52a.ֈ(content, "content");
        // Hands content to u52c_2.ԭ, chains Ԩ with a default color space, and passes to ՠ a kind-0
        // EmptyModifierLambda that carries the same text.
        u52c_2.ԭ(content).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new EmptyModifierLambda(content, 0));
    }
}
