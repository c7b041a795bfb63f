/*
 * Declares the destroy, start and stop callbacks, each given the lifecycle owner, through which a
 * banner follows its host's lifecycle.
 */
package com.ms.banner.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 观察者
 */
public interface BannerLifecycleObserver extends LifecycleObserver {
    void onDestroy(@NonNull LifecycleOwner owner);

    void onStart(@NonNull LifecycleOwner owner);

    void onStop(@NonNull LifecycleOwner owner);

}
