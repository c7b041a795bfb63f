/*
 * Runs one of four actions from the mine fragment, chosen by branch: 0 shows a ShareDialog, 1
 * calls AppUtils.openAppMarket, 2 starts the cache-clearing flow, and any other branch shows a
 * ContactServiceDialog. The invoke argument is ignored, and each branch needs the fragment
 * attached for requireActivity.
 */
package app.markfragment;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.mvvm.dialog.ContactServiceDialog;
import com.dratefen.toolbox.mvvm.dialog.ShareDialog;
import com.dratefen.toolbox.mvvm.ui.fragment.MineFragment;

import app.functional.UnitValue;
import app.image.AppUtils;
import app.image.MediaActions;

import functional.callback.Callback1;

public final class MineActionHandler implements Callback1 {
   public final int branch;
   public final MineFragment fragment;

   public MineActionHandler(MineFragment fragment, int i) {
      this.branch = i;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.branch) {
         case 0: {
            FragmentActivity activity = this.fragment.requireActivity();
            new ShareDialog(activity).show();
            return UnitValue.INSTANCE;
         }
         case 1: {
            FragmentActivity activity = this.fragment.requireActivity();
            AppUtils.openAppMarket(activity);
            return UnitValue.INSTANCE;
         }
         case 2: {
            FragmentActivity activity = this.fragment.requireActivity();
            // Cache clearing goes through a storage permission request. That request is given
            // MineCacheAction branch 0, which in turn shows the confirmation dialog.
            MediaActions.requestStoragePermission(activity, new MineCacheAction(this.fragment, 0));
            return UnitValue.INSTANCE;
         }
         default: {
            FragmentActivity activity = this.fragment.requireActivity();
            new ContactServiceDialog(activity).show();
            return UnitValue.INSTANCE;
         }
      }
   }
}
