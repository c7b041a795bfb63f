/*
 * Sets up app-wide state once, when the Application is created: the shared context and one
 * activity lifecycle listener. The listener changes state only in its created and destroyed
 * callbacks. The other five callbacks just reject a null activity or outState and do nothing else.
 */
package com.ms.mvvmpower.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.Intrinsics;

import app.util.ContextHolder;

/**
 * Publishes this application as ContextHolder.appContext, which LangManager reads, and tracks every
 * activity in AppManager.activities from creation until it is destroyed.
 */
public class BaseApplication extends Application {

    public static final Companion Companion = new Companion();

    public static int activityCount = 0;
    public static boolean initialized = true;
    public static int themeResId;
    public static boolean isNightMode;


    @Override
    public void onCreate() {
        super.onCreate();
        // Locks the shared Companion instance so this setup cannot interleave with any other code
        // that synchronizes on the same object.
        synchronized (Companion) {

            // Assigned before the listener is registered, so the context is already in place when
            // any activity callback fires.
            ContextHolder.appContext = this;

            this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // AppManager.instance is created lazily on the first callback; only its
                    // existence is checked, because the tracked list is the static activities
                    // stack.
                    if (AppManager.instance == null) {
                        AppManager.instance = new AppManager();
                    }

                    if (AppManager.instance != null) {
                        // Activities are appended in creation order, which is why
                        // AppManager.getActivity returns the earliest-created instance of a class.
                        AppManager.activities.add(activity);
                    }
                }

                public void onActivityDestroyed(Activity activity) {

                    Intrinsics.checkNotNullParameter(activity, "activity");
                    if (AppManager.instance == null) {
                        AppManager.instance = new AppManager();
                    }

                    if (AppManager.instance != null) {
                        // Removing an activity that was never added, such as one created before
                        // registration, leaves the stack unchanged.
                        AppManager.activities.remove(activity);
                    }

                }

                public void onActivityStarted(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                }

                public void onActivityResumed(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                }

                public void onActivityPaused(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                }

                public void onActivityStopped(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(outState, "outState");
                }
            });

        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
