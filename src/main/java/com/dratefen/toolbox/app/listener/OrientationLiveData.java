/*
 * LiveData of orientation values that keeps its OrientationListener enabled only while the
 * LiveData has active observers.
 */
package com.dratefen.toolbox.app.listener;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;

import orientation.OrientationListener;

@StabilityInferred(parameters = 0)
public final class OrientationLiveData extends MutableLiveData<Integer> {
   public static final int $stable = 8;
   public final OrientationListener orientationListener;

   public OrientationLiveData(CameraImageTrUI context) {
      Context applicationContext = context.getApplicationContext();
      // The listener receives only the caller's application context, together with this LiveData.
      this.orientationListener = new OrientationListener(this, applicationContext);
   }

   @Override
   public final void onActive() {
      super.onActive();
      // LiveData calls onActive when active observers go from zero to one and onInactive when they
      // drop back to zero, so enable and disable alternate.
      this.orientationListener.enable();
   }

   @Override
   public final void onInactive() {
      super.onInactive();
      this.orientationListener.disable();
   }
}
