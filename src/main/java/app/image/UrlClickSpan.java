/*
 * Clickable text span that opens its url in WebUI when tapped and draws the text in a fixed color,
 * with no underline and no highlight.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dratefen.toolbox.mvvm.ui.WebUI;

import app.common.Intrinsics;

public final class UrlClickSpan extends ClickableSpan {
    public static final int $stable = 8;
    public final Context context;
    public final String url;

    // UrlClickSpan — clickable span that opens its URL in WebUI
    public UrlClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String url = this.url;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // The url travels to WebUI under the "url" extra, and the activity is started from the
        // context given at construction.
        Intent intent = new Intent(context, WebUI.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super runs first so the overrides below win: no underline, a fully transparent
        // background and link color, and a fixed #4C83FC text color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.bgColor = Color.parseColor("#00000000");
        ds.setColor(Color.parseColor("#4C83FC"));
        ds.linkColor = Color.parseColor("#00000000");
    }
}
