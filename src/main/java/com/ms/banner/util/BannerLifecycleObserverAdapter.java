/*
 * Bridges Android lifecycle events to a banner. Once this adapter is added to a lifecycle as an
 * observer, its annotated methods receive ON_START, ON_STOP and ON_DESTROY, log the event name,
 * and pass the event to the banner along with the owner stored at construction.
 */
package com.ms.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ms.banner.Banner;

import app.util.Logger;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner lifecycleOwner;
    public final BannerLifecycleObserver observer;

    public BannerLifecycleObserverAdapter(LifecycleOwner owner, Banner mBanner) {
        lifecycleOwner = owner;
        // The banner is held through the observer interface, so the adapter can reach only the
        // three callbacks.
        observer = mBanner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger.logInfo("onDestroy");
        observer.onDestroy(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.logInfo("onStart");
        observer.onStart(lifecycleOwner);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Logger.logInfo("onStop");
        observer.onStop(lifecycleOwner);

    }
}
