/*
 * Keeps one shared stack of live activities, which BaseApplication's lifecycle callbacks fill and
 * empty, and finds an activity by its class.
 */
package com.ms.mvvmpower.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

import app.common.Intrinsics;

public final class AppManager {
    public static final Companion Companion = new Companion();

    public static AppManager instance = null;

    public static final Stack activities = new Stack();
    private static final Stack activityRefs = new Stack();

    /**
     * Scans from the oldest entry upward and returns the first activity whose runtime class equals
     * cls exactly, so subclasses never match; returns null when no activity matches.
     */
    public final Activity getActivity(Class<?> cls) {
        Iterator it = AppManager.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            Intrinsics.checkNotNull(activity);
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                return activity;
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
