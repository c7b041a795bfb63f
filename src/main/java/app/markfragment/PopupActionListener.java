/*
 * Handles the two items of a popup on the ID card screen: branch 0 opens the mark dialog, and any
 * other branch removes every view from flContent and resets markInfo. Both then dismiss the popup
 * held by popupHolder.
 */
package app.markfragment;

import android.view.View;
import android.widget.PopupWindow;

import com.dratefen.toolbox.databinding.FragmentIdCardBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;

import app.model.MarkInfo;
import app.popup.PopupHolder;

public final class PopupActionListener implements View.OnClickListener {
   public final int branch;
   public final IdCardFragment fragment;
   public final PopupHolder popupHolder;

   public PopupActionListener(IdCardFragment fragment, PopupHolder popupHolder, int i) {
      this.branch = i;
      this.fragment = fragment;
      this.popupHolder = popupHolder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.branch) {
         case 0: {
            this.fragment.showMarkDialog();
            // The window is read from the holder at click time and may be null, in which case
            // dismissal is skipped.
            PopupWindow window = this.popupHolder.popupWindow;
            if (window != null) {
               window.dismiss();
            }
            return;
         }
         default: {
            // Clear the current marks and start over
            ((FragmentIdCardBinding) this.fragment.getBinding()).flContent.removeAllViews();
            // A fresh MarkInfo replaces the old one so the stored marks match the emptied
            // container.
            this.fragment.markInfo = new MarkInfo();
            PopupWindow window = this.popupHolder.popupWindow;
            if (window != null) {
               window.dismiss();
            }
         }
      }
   }
}
