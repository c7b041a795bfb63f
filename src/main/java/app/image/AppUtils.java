/*
 * Static helpers used across the app: Chinese error messages for HTTP status codes, number and
 * date formatting, app version and device details, soft keyboard control, clipboard copy, opening
 * a store listing, choosing an image path from a media item, and checking JVM proxy properties.
 * Most helpers take their Context from App.Companion.getContext(), so that context must be ready
 * before they run; the keyboard and store helpers use the view or activity passed in instead.
 * getDeviceInfo builds on getAppVersionName, and TaskMapper calls isProxyConfigured before it
 * starts a download.
 */
package app.image;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dratefen.toolbox.app.App;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.core.AppCompanion;
import app.media.FragmentHelper;
import app.text.StringUtil;
import app.util.StringUtils;

public final class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    public static boolean enabled;

    /**
     * Shared formatter behind formatDate: four-digit year, two-digit month and two-digit day,
     * joined by underscores rather than dashes.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd", Locale.CHINA);

    /**
     * A code of 0 returns the generic retry text with no code appended. 403, 404, 500, 307 and 408
     * each get their own message with the code appended. Any other code gets the generic text plus
     * the code, so 502 yields "请求失败，请稍后重试！502".
     */
    public static final String getHttpErrorMessage(int i) {
        String format = "请求失败，请稍后重试！";
        if (i != 0) {
            if (i == 403) {
                format = "请求失败，请求被服务器拒绝" + i;
            } else if (i == 404) {
                format = "请求失败，请求地址不存在" + i;
            } else if (i == 500) {
                format = "请求失败，服务器发生错误" + i;
            } else if (i == 307) {
                format = "请求失败，请求被重定向到其他页面" + i;
            } else if (i != 408) {
                format = "请求失败，请稍后重试！" + i;
            } else {
                format = "请求超时，请稍后重试！" + i;
            }
        }
        return format;
    }

    /**
     * Uses the application context; if the service is not a ClipboardManager, nothing is copied
     * and no error is raised.
     */
    public static void copyToClipboard(String text) {
        Context context = App.Companion.getContext();
        Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (service instanceof ClipboardManager) {
            ClipboardManager clipboard = (ClipboardManager) service;
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * The pattern keeps at most two decimals, drops trailing zeros and adds no grouping
     * separators. DecimalFormat rounds half-even by default, so 3.14159 gives "3.14", 10.0 gives
     * "10" and 1234567.5 gives "1234567.5".
     */
    public static final String formatNumber(double value) {
        String pattern = "###################.##";
        String str = new DecimalFormat(pattern).format(value);
        return str;
    }

    /**
     * The timestamp is epoch milliseconds, formatted in the device's default time zone.
     */
    public static final String formatDate(long timestamp) {
        String format = dateFormat.format(new Date(timestamp));
        return format;
    }

    /**
     * The input must match "yyyy-MM-dd hh:mm:ss" from its start, otherwise ParseException
     * propagates to the caller. The time part is read but left out of the output, which keeps only
     * the dash-separated date.
     */
    public static final String convertDateFormat(String dateStr) throws ParseException {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINA);
        Date dateValue = df.parse(dateStr);
        String result = dateValue == null ? "" : outputFormat.format(dateValue);
        return result;
    }

    // Brand;model;SDK level;app version name
    public static String getDeviceInfo() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdkInt = Build.VERSION.SDK_INT;
        // This is "" when the package lookup fails, so the device string then ends with a bare
        // semicolon.
        String versionName = getAppVersionName();
        return brand + ";" + model + ";" + sdkInt + ";" + versionName;
    }

    /**
     * Returns early when there is no context. Focus is cleared before hiding so the field no
     * longer holds input, and flag 0 requests no special hide behaviour.
     */
    public static void hideKeyboard(EditText editText) {
        if (editText.getContext() == null) {
            return;
        }
        Context context = editText.getContext();
        Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            editText.clearFocus();
            IBinder windowToken = editText.getWindowToken();
            ((InputMethodManager) service).hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Does not request focus itself, and flag 0 passes no extra show flags.
     */
    public static void showKeyboard(EditText editText) {
        if (editText.getContext() == null) {
            return;
        }
        Context context = editText.getContext();
        Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).showSoftInput(editText, 0);
        }
    }

    public static final float spToPx(float sp) {
        Context context = App.Companion.getContext();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is scaled by the display metrics' font
        // scaling. The result is a fractional pixel count that callers may still need to round.
        return TypedValue.applyDimension(2, sp, context.getResources().getDisplayMetrics());
    }

    public static final long getAppVersionCode() {
        AppCompanion companion = App.Companion;
        Context context = companion.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            Context context1 = companion.getContext();
            String packageName = context1.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // getLongVersionCode exists from API 28. Older platforms read the int versionCode,
            // which is widened to long. Any failure prints the stack trace and returns 0.
            if (Build.VERSION.SDK_INT >= 28) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Returns "" when the package cannot be found or its packageName is blank. A null versionName
     * makes requireNonNull throw NullPointerException, and that is not caught here.
     */
    public static final String getAppVersionName() {
        AppCompanion companion = App.Companion;
        Context context = companion.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            Context context1 = companion.getContext();
            String packageName = context1.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String result = "";
            if (StringUtils.isNotBlank(packageInfo.packageName)) {
                result = Objects.requireNonNull(packageInfo.versionName);
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final void openAppMarket(Activity activity) {
        try {
            // The market scheme is handled by an installed store app. NEW_TASK starts it in its
            // own task, and if no app handles the intent, ActivityNotFoundException switches to
            // the web page below.
            String url = "market://details?id=" + activity.getPackageName();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No market app installed: fall back to the web store page
            Intent intent2 = new Intent("android.intent.action.VIEW");
            String url2 = "https://a.app.qq.com/o/simple.jsp?pkgname=com.dratefen.toolbox";
            intent2.setData(Uri.parse(url2));
            PackageManager packageManager = activity.getPackageManager();
            // Checking resolveActivity first means that when nothing can open the page, the method
            // returns quietly instead of throwing a second ActivityNotFoundException.
            if (intent2.resolveActivity(packageManager) != null) {
                activity.startActivity(intent2);
            }
        }
    }

    // Prefers the real path, then the path, then the compressed path, whichever is an image file
    public static final String getMediaPath(FragmentHelper localMedia) {
        // Each null path becomes "" so isImagePath rejects it. The method returns "" when none of
        // the three paths qualifies.
        String realPath = localMedia.getRealPath();
        if (realPath == null) {
            realPath = "";
        }
        String path = localMedia.getPath();
        if (path == null) {
            path = "";
        }
        String compressPath = localMedia.getCompressPath();
        if (compressPath == null) {
            compressPath = "";
        }
        String imagePath = "";
        if (isImagePath(realPath)) {
            imagePath = realPath;
        } else if (isImagePath(path)) {
            imagePath = path;
        } else if (isImagePath(compressPath)) {
            imagePath = compressPath;
        }
        return imagePath;
    }

    public static boolean isImagePath(String str) {
        // Null or empty strings are rejected before any suffix test. Otherwise the path passes
        // when StringUtil.endsWith matches any of jpg, png or jpeg.
        if (StringUtils.isNullOrEmpty(str)) {
            return false;
        }
        return StringUtil.endsWith(str, "jpg", false) || StringUtil.endsWith(str, "png", false) || StringUtil.endsWith(str, "jpeg", false);
    }


    /**
     * Reads JVM system properties, and a missing port becomes -1. Both a non-empty host and a port
     * other than -1 are needed: port "8080" with no host returns false. A non-numeric port makes
     * parseInt throw NumberFormatException.
     */
    public static boolean isProxyConfigured() {
        final String proxyHost = System.getProperty("http.proxyHost");
        String host = proxyHost == null ? "" : proxyHost;
        String proxyPort = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
        boolean noUseProxyConfig = TextUtils.isEmpty(host) || port == -1;
        return !noUseProxyConfig;
    }
}
