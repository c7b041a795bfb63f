package app.common;

import android.content.Context;
import android.util.TypedValue;

/**
 * Library helpers under one project name: Kotlin's {@code compareValues}, OkHttp's
 * {@code HttpMethod.permitsRequestBody} and the PDF viewer's dp-to-pixel {@code Util.getDP}. The
 * security key parameter classes extend it as their base.
 */
public class ComparisonUtils {

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static boolean permitsRequestBody(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    public static int dp(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
