/*
 * Runs the one stored dismiss action whenever the observed lifecycle pauses and again when it is
 * destroyed, so a pause followed by destroy invokes it twice.
 */
package com.ms.materialdialogs.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import functional.callback.Action;

public final class DialogLifecycleObserver implements LifecycleObserver {

  public final Action dismissAction;

  public DialogLifecycleObserver(Action dismissAction) { this.dismissAction = dismissAction; }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public final void onPause() {
    this.dismissAction.invoke();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    this.dismissAction.invoke();
  }
}
