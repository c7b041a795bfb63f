package utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dratefen.toolbox.R;

import app.image.UrlClickSpan;

/**
 * Agreement text with clickable links.
 */
public final class AesUtil {

    /**
     * Shows the string res in the TextView with the user agreement and privacy policy titles in
     * it made into links that open the agreements in WebUI. The mask leaves every other argument
     * at its default.
     */
    public static void setClickableText$default(TextView textView, int res, int mask) {
        Context context = textView.getContext();
        String text = context.getString(res);
        String appName = context.getString(R.string.app_name);
        SpannableString spannable = new SpannableString(text);
        addLink(spannable, text, context.getString(R.string.user_agreements),
                new UrlClickSpan(context, context.getString(R.string.agreement_user, appName)));
        addLink(spannable, text, context.getString(R.string.privacy_agreements),
                new UrlClickSpan(context, context.getString(R.string.agreement_privacy, appName)));
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    // Every place the title occurs in the text becomes a link.
    private static void addLink(SpannableString spannable, String text, String title, UrlClickSpan span) {
        int start = text.indexOf(title);
        while (start >= 0) {
            spannable.setSpan(new UrlClickSpan(span.context, span.url), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(title, start + title.length());
        }
    }
}
