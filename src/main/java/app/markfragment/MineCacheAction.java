/*
 * Carries out the two steps of clearing the cache. Branch 0 shows a confirmation dialog whose
 * action is a new MineCacheAction with branch 1. Branch 1, or any other non-zero value, calls
 * clearCache on the fragment's view model.
 */
package app.markfragment;

import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.fragment.MineFragment;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.functional.UnitValue;
import app.listener.DialogHelper;

import functional.callback.Action;

public final class MineCacheAction implements Action {
   public final int branch;
   public final MineFragment fragment;

   public MineCacheAction(MineFragment fragment, int i) {
      this.branch = i;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.branch) {
         case 0: {
            FragmentActivity activity = this.fragment.requireActivity();
            // Ask for confirmation; the confirm action clears the cache
            DialogHelper.showConfirmDialogDefault(DialogHelper.INSTANCE, activity, R.string.clear_cache_tips, 0, new MineCacheAction(this.fragment, 1), 0, 52);
            return UnitValue.INSTANCE;
         }
         default:
            ((MineViewModel) this.fragment.getViewModel()).clearCache();
            return UnitValue.INSTANCE;
      }
   }
}
