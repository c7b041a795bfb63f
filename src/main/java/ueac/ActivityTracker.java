/*
 * Follows activity lifecycle callbacks to keep a shared stack of live activities and to tell when
 * the app has left the foreground. A pause posts a check 800 ms later, and a resume inside that
 * window cancels it, so moving between activities does not count as leaving. If the check runs
 * with no resume since the pause, it stamps lastStopTime. The next resume of a non-splash activity
 * more than three minutes after that stamp opens LoadADUI. Every callback logs the activity name
 * and stack size.
 */
package ueac;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dratefen.toolbox.mvvm.ui.LoadADUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;

import java.util.Stack;

import app.util.Logger;
import app.util.StringUtils;

public abstract class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by every tracker; holds activities from creation until destruction, so its size is
     * the count of live activities.
     */
    public static Stack<Activity> store = new Stack<>();
    /**
     * Three minutes in milliseconds.
     */
    public static final int timeout = 180000;
    /**
     * When the app was judged to have left the foreground; 0 means no absence is pending.
     */
    public static long lastStopTime = 0L;
    public boolean isForeground = false;
    public boolean isBackground = true;
    public final Handler handler = new Handler();
    public Runnable pendingCheck;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        store.add(activity);
        Logger.logUiLife(StringUtils.format2("onActivityCreated name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        store.remove(activity);
        Logger.logUiLife(StringUtils.format2("onActivityDestroyed name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Logger.logUiLife(StringUtils.format2("onActivityPaused name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
        this.isBackground = true;
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }

        // Replacing any earlier check keeps only one pending at a time.
        this.handler.postDelayed(this.pendingCheck = () -> runPendingCheck(this), 800L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Logger.logUiLife(StringUtils.format2("onActivityResumed name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
        this.isBackground = false;
        this.isForeground = true;
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }

        if (activity instanceof SplashUI) {
            // Coming back through the splash screen clears the absence, so it does not also open
            // LoadADUI.
            lastStopTime = 0L;
        } else {
            long current = System.currentTimeMillis();
            // Example: stamped at T and resumed at T+200000 gives 200000 > 180000, so LoadADUI
            // starts; resetting first keeps that screen's own resume from firing again.
            if (lastStopTime > 0L && current - lastStopTime > (long)timeout) {
                lastStopTime = 0L;
                Intent intent = new Intent(activity, LoadADUI.class);
                activity.startActivity(intent);
            }

        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Logger.logUiLife(StringUtils.format2("onActivityStarted name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Logger.logUiLife(StringUtils.format2("onActivityStopped name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.logUiLife(StringUtils.format2("onActivitySaveInstanceState name:%s, storeSize:%s", activity.getClass().getName(), String.valueOf(store.size())));
    }

    // Runs shortly after a pause; if nothing resumed meanwhile, the app went to the background.
    private static void runPendingCheck(ActivityTracker tracker) {
        // isBackground means no resume came since the pause; isForeground makes the stamp happen
        // once per foreground spell rather than on every later pause.
        if (tracker.isBackground && tracker.isForeground) {
            tracker.isForeground = false;
            lastStopTime = System.currentTimeMillis();
        }

    }
}
