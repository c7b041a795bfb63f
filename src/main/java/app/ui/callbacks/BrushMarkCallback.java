/*
 * A one-argument callback for the brush-mark screen whose behavior is chosen by the mode given at
 * construction. Mode 0 treats the argument as a file path and decodes it. If decoding succeeds, it
 * clears the drawing view's stroke and redo history and shows the new bitmap. Any other mode
 * paints the recorded strokes onto a mask the size of the drawing view and reads the source image
 * path from the view model. It then chains a decode task with an inpaint step, subscribed through
 * the scheduler from ColorSpaceHolder, and sends the result to BrushMarkResultCallback. Both modes
 * return the shared unit value.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.dratefen.toolbox.databinding.UiBrushMarkBinding;
import com.dratefen.toolbox.mvvm.ui.BrushMarkUI;
import com.dratefen.toolbox.mvvm.view.DrawingImageView;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.common.Intrinsics;
import app.drawing.BrushStroke;
import app.drawing.BrushStrokeEntry;
import app.functional.UnitValue;
import app.image.InpaintTask;
import app.image.tools.BrushMarkResultCallback;
import app.operator.GifDecodeTask;
import app.source.ImageSource;
import uedf.ImageTask;
import app.util.ColorSpaceHolder;
import functional.callback.Callback1;

import java.util.Iterator;

public final class BrushMarkCallback implements Callback1 {
   public final BrushMarkUI activity;
   public final int mode;

   public BrushMarkCallback(BrushMarkUI activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      BaseActivity host = this.activity;
      switch (this.mode) {
         case 0: {
            // load the chosen image and clear all drawn strokes
            String path = (String) value;
            int stable = BrushMarkUI.$stable;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // decodeFile returns null for a missing or unreadable file, so the view then keeps its
            // old image and strokes.
            if (bitmap != null) {
               DrawingImageView view = ((UiBrushMarkBinding) host.getBinding()).mainImage;
               // The redo stack is cleared along with the strokes, so redo cannot bring back
               // strokes drawn over the previous image.
               view.strokes.clear();
               view.redoStack.clear();
               view.invalidate();
               ((UiBrushMarkBinding) host.getBinding()).mainImage.setImageBitmap(bitmap);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            // render the strokes onto a white mask and start processing
            String result = (String) value;
            int stable = BrushMarkUI.$stable;
            DrawingImageView view = ((UiBrushMarkBinding) host.getBinding()).mainImage;
            // The mask is sized to the view, not to the source image. A view that has not been
            // laid out has zero width or height, and createBitmap throws for that.
            Bitmap maskBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(maskBitmap);
            canvas.drawColor(-1);
            Iterator iterator = view.strokes.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            while (iterator.hasNext()) {
               BrushStrokeEntry entry = (BrushStrokeEntry) iterator.next();
               // Null entries and entries without a stroke are skipped instead of drawn.
               if (entry != null) {
                  BrushStroke stroke = entry.stroke;
                  if (stroke != null) {
                     stroke.draw(canvas, entry.transform);
                  }
               }
            }

            BrushMarkVM viewModel = (BrushMarkVM) host.getViewModel();
            Intrinsics.checkNotNullParameter(maskBitmap, "maskBitmap");
            viewModel.showDialog("请稍后...");
            Object pathValue = viewModel.currentText.get();
            // The source path is read from the view model's currentText and must be non-null.
            Intrinsics.checkNotNull(pathValue);
            String imagePath = (String) pathValue;
            ImageSource source = ImageSource.fromPath(imagePath);
            // The mask and the decoded source go into the decode task, and its output flows into
            // the inpaint step for the same image path.
            ImageTask imageTask = new ImageTask(maskBitmap, 6);
            (new GifDecodeTask(source, imageTask, 0)).flatMap(new InpaintTask(imagePath, 2)).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new BrushMarkResultCallback(viewModel, 0));
            return UnitValue.INSTANCE;
         }
      }
   }
}
