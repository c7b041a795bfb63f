/*
 * Opens the image dialog for one ID card side: branch 0 passes IDCardFront and any other branch
 * passes IDCardBack, the same strings that IdCardResultCallback compares against.
 */
package app.markfragment;

import android.view.View;

import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;

public final class IdCardSideClickListener implements View.OnClickListener {
   public final int branch;
   public final IdCardFragment fragment;

   public IdCardSideClickListener(IdCardFragment fragment, int i) {
      this.branch = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.branch) {
         case 0:
            this.fragment.showImageDialog("IDCardFront");
            return;
         default:
            this.fragment.showImageDialog("IDCardBack");
      }
   }
}
