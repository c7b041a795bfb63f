/*
 * Handles two steps of the watermark-removal screen, picked by classId. classId 0 shows an image
 * file in the crop view. Any other classId takes the current crop box and starts an asynchronous
 * image task on the area inside it. That branch shows a wait dialog on the screen's view model
 * first, and the task's outcome goes to a WatermarkResultCallback built on the same view model.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.dratefen.toolbox.mvvm.ui.RemoveWatermarkUI;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.image.ConfigHolder;
import uedf.ImageTask;
import app.image.tools.WatermarkResultCallback;
import app.gif.GifDecodeTask;
import app.source.ImageSource;
import app.util.ColorSpaceHolder;
import functional.callback.Callback1;

public final class RemoveWatermarkCallback implements Callback1 {
    public final int classId;
    public final RemoveWatermarkUI ui;

    public RemoveWatermarkCallback(RemoveWatermarkUI removeWatermarkUI, int i) {
        this.classId = i;
        this.ui = removeWatermarkUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.classId) {
            case 0:
                RemoveWatermarkUI activity = this.ui;
                int i = RemoveWatermarkUI.$stable;
                Bitmap decodeFile = BitmapFactory.decodeFile(str);
                // decodeFile returns null for a missing or unreadable file, in which case the view
                // keeps its current image.
                if (decodeFile != null) {
                    activity.getBinding().imageView.setImageBitmap(decodeFile);
                }
                return UnitValue.INSTANCE;
            default:
                RemoveWatermarkUI activity2 = this.ui;
                int i2 = RemoveWatermarkUI.$stable;
                Rect cropRect = activity2.getBinding().imageView.getCropRect();
                int left = cropRect.left;
                int right = cropRect.right;
                int top = cropRect.top;
                int bottom = cropRect.bottom;
                RemoveWatermarkViewModel viewModel = (RemoveWatermarkViewModel) activity2.getViewModel();
                viewModel.showDialog("请稍后...");
                // Android's Rect holds four edges while OpenCV's Rect holds x, y, width and
                // height, so the edges are converted. For example, left 10, top 20, right 110,
                // bottom 70 becomes Rect(10, 20, 100, 50).
                org.opencv.core.Rect rect = new org.opencv.core.Rect(left, top, right - left, bottom - top);
                ConfigHolder configHolder = ConfigHolder.INSTANCE;
                Object obj2 = viewModel.watermarkText.get();
                // The image path comes from the view model's watermarkText field, not from the
                // callback argument. A null value throws here, after the wait dialog is already
                // showing.
                Intrinsics.checkNotNull(obj2);
                String str2 = (String) obj2;
                configHolder.getClass();
                // The task pairs the image source with an ImageTask over the crop area and
                // subscribes on what createDefaultColorSpace returns. Its outcome is delivered to
                // WatermarkResultCallback.
                new GifDecodeTask(ImageSource.fromPath(str2), new ImageTask(rect, 1), 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new WatermarkResultCallback(viewModel, 0));
                return UnitValue.INSTANCE;
        }
    }
}
