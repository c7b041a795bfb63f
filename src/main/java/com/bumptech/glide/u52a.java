package com.bumptech.glide;

import app.functional.Lazies;
import app.functional.Lazy;
import app.functional.LazyModeSwitchMap;
import app.functional.SafeLazy;
import app.functional.SynchronizedLazy;
import app.functional.UnsyncLazy;
import android.content.Context;
import android.view.WindowManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An R8 static-merge class of project helpers (not Glide). The lazy factories are Kotlin's
 * {@code lazy(initializer)} and {@code lazy(mode, initializer)}.
 */
public final class u52a {
    private u52a() {
    }

    /** Whether the rect holds the point (RectF.contains). */
    public static boolean ޅ(android.graphics.RectF rect, android.graphics.PointF point) {
        return rect.contains(point.x, point.y);
    }

    /** lazy(initializer) */
    public static SynchronizedLazy ޣ(Function0 initializer) {
        return Lazies.lazyOf(initializer);
    }

    /** lazy(mode, initializer) */
    public static Lazy ޢ(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        switch (LazyModeSwitchMap.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 1:
                return new SynchronizedLazy(Lazies.asAction(initializer));
            case 2:
                return new SafeLazy(Lazies.asAction(initializer));
            case 3:
                return new UnsyncLazy(Lazies.asAction(initializer));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The QQ SDK's parseJson: a response body as a JSON object. */
    public static JSONObject މ(String body) throws JSONException {
        return new JSONObject(body);
    }

    /** The QQ SDK's encrypt: the MD5 of the text in lower-case hex. */
    public static String ޑ(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return text;
        }
    }

    /** The QQ SDK's isNetworkAvailable. */
    public static boolean ׯ(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The display's rotation (Surface.ROTATION_0..270). */
    public static int ޘ(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    /** dp to px, rounded (as AndroidUtils.dpToPx). */
    public static int ތ(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
