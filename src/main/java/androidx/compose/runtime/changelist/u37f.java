package androidx.compose.runtime.changelist;

import android.widget.RelativeLayout;

/**
 * R8's outlined layout-params helper: ԫ(width, height, verb, subject) is RelativeLayout params of
 * that size with the rule added (the PDF scroll handle centres its page number with it).
 */
public final class u37f {
    public static RelativeLayout.LayoutParams ԫ(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }
}
