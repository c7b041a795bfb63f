/*
 * A one-argument callback for the collage screen whose mode picks the behavior. Mode 0 receives
 * the saved image path, dismisses any showing wait dialog and counts a run. It then opens the
 * save-success screen with that path and closes the collage screen. Mode 1 turns an ARGB int into
 * a Compose color for the background. Modes 2 and 3 are view factories that build a status bar
 * view or an ad banner container.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.graphics.ColorKt;

import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.mvvm.ui.CollageUI;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;
import com.ms.mvvmpower.view.StatusBarView;

import uede.AdDisplay;
import app.collage.CollageState;
import app.common.Intrinsics;
import app.functional.UnitValue;
import app.image.AppPrefs;
import functional.callback.Callback1;

public final class CollageCallback implements Callback1 {
   public final CollageUI collageUi;
   public final int mode;

   public CollageCallback(CollageUI collageUi, int mode) {
      this.mode = mode;
      this.collageUi = collageUi;
   }

   @Override
   public final Object invoke(Object value) {
      CollageUI ui = this.collageUi;
      switch (this.mode) {
         case 0: {
            String imagePath = (String) value;
            int stable = CollageUI.$stable;
            Intrinsics.checkNotNullParameter(imagePath, "it");
            Dialog dialog = ui.sourceList;
            if (dialog != null && dialog.isShowing()) {
               dialog = ui.sourceList;
               if (dialog != null) {
                  dialog.dismiss();
               }
            }

            // The run counter is incremented once for each saved collage, before navigation.
            AppPrefs.incrementRunCount();
            // The extras mark the result as a non-album image at the given path. Calling finish()
            // after startActivity removes the collage screen from the back stack.
            Intent intent = new Intent(ui, SaveSuccessUI.class);
            intent.putExtra("isAlbum", false);
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("imageType", "image");
            ui.startActivity(intent);
            ui.finish();
            return UnitValue.INSTANCE;
         }
         case 1: {
            int colorValue = (Integer) value;
            CollageState state = ui.getContentFactory();
            // ColorKt.Color converts the packed ARGB int into the long color value that the
            // collage state takes.
            long color = ColorKt.Color(colorValue);
            state.updateBackgroundColor(color);
            return UnitValue.INSTANCE;
         }
         case 2:
            Intrinsics.checkNotNullParameter((Context) value, "it");
            return new StatusBarView(ui, null);
         default: {
            Intrinsics.checkNotNullParameter((Context) value, "it");
            // The default banner is requested for the container before the container is returned.
            BannerContainer container = new BannerContainer(ui, null, 14);
            AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, ui, container);
            return container;
         }
      }
   }
}
