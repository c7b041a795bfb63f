/*
 * Pairs a host activity with an integer mode as a Dismissible value, holding state only with no
 * behavior.
 */
package app.ui.callbacks;

import com.ms.mvvmpower.base.BaseActivity;

import app.ui2.Dismissible;

public final class ActivityHolder implements Dismissible {
   public final BaseActivity activity;
   public final int mode;

   public ActivityHolder(BaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
