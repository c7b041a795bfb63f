/*
 * A one-argument callback for the QR code creation screen, with the behavior chosen by mode. Mode
 * 0 opens a color picker that reports back through mode 2. Mode 2 paints the color circle and
 * stores the color on the view model. Mode 1 requests storage access and routes the picked path to
 * the default mode. The default mode decodes the image, crops it square, and hands the result to a
 * ScanQRResultHandler bound to the view model.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.databinding.UiCreateQrcodeBinding;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.image.MediaActions;
import app.image.tools.CropSquareImageFunction;
import app.image.tools.ScanQRResultHandler;
import app.operator.GifDecodeTask;
import app.source.ImageSource;
import app.util.ColorSpaceHolder;
import app.util.StringUtils;
import functional.callback.Callback1;

public final class CreateQRCallback implements Callback1 {
   public final CreateQRUI qrUi;
   public final int mode;

   public CreateQRCallback(CreateQRUI qrUi, int mode) {
      this.mode = mode;
      this.qrUi = qrUi;
   }

   @Override
   public final Object invoke(Object value) {
      CreateQRUI ui = this.qrUi;
      switch (this.mode) {
         case 0: {
            Boolean granted = (Boolean) value;
            int stable = CreateQRUI.$stable;
            ui.getClass();
            (new GetColorDialog(ui, new CreateQRCallback(ui, 2), -1)).show();
            return UnitValue.INSTANCE;
         }
         case 1: {
            Boolean granted = (Boolean) value;
            int stable = CreateQRUI.$stable;
            MediaActions.requestStorageAccess(ui, new CreateQRCallback(ui, 3));
            return UnitValue.INSTANCE;
         }
         case 2: {
            int color = (Integer) value;
            int stable = CreateQRUI.$stable;
            ((UiCreateQrcodeBinding) ui.getBinding()).colorCircle.setCircleColor(color);
            ((ScanQRViewModel) ui.getViewModel()).qrColor = color;
            return UnitValue.INSTANCE;
         }
         default: {
            String path = (String) value;
            int stable = CreateQRUI.$stable;
            Intrinsics.checkNotNullParameter(path, "it");
            ScanQRViewModel model = (ScanQRViewModel) ui.getViewModel();
            // An empty path stops here without starting any work.
            if (!StringUtils.isNullOrEmpty(path)) {
               ImageSource source = ImageSource.fromPath(path);
               CropSquareImageFunction cropFunction = CropSquareImageFunction.INSTANCE;
               (new GifDecodeTask(source, cropFunction, 0)).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ScanQRResultHandler(model, 3));
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
