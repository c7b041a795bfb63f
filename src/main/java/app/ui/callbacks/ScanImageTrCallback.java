/*
 * Callbacks for the image-translation scan screen, picked by classId. 0 asks for storage
 * permission and then runs the screen's ActionRunner with 21. 1 opens a language dialog with the
 * given list. Any other value ends the loading state and shows the image at the given path.
 */
package app.ui.callbacks;

import android.view.animation.Animation;

import com.dratefen.toolbox.mvvm.dialog.ShowLangDialog;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

import app.action.ActionRunner;
import app.common.Intrinsics;
import app.functional.UnitValue;
import app.image.MediaActions;
import app.util.ImageLoader;
import functional.callback.Callback1;

public final class ScanImageTrCallback implements Callback1 {
    public final int classId;
    public final ScanImageTrUI ui;

    public ScanImageTrCallback(ScanImageTrUI scanImageTrUI, int i) {
        this.classId = i;
        this.ui = scanImageTrUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                ScanImageTrUI activity = this.ui;
                int i = ScanImageTrUI.$stable;
                MediaActions.requestStoragePermission(activity, new ActionRunner(activity, 21));
                return UnitValue.INSTANCE;
            case 1:
                List list2 = (List) obj;
                ScanImageTrUI activity2 = this.ui;
                int i2 = ScanImageTrUI.$stable;
                // A null list shows no dialog.
                if (list2 != null) {
                    new ShowLangDialog(activity2, list2).show();
                }
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                ScanImageTrUI activity3 = this.ui;
                // The loaded flag is set, the animation cancelled and the imXian view hidden even
                // when the path is null, so the loading state ends in every case.
                activity3.imageLoaded = true;
                Animation animation = activity3.loadingAnimation;
                if (animation != null) {
                    animation.cancel();
                }
                activity3.getBinding().imXian.setVisibility(8);
                if (str2 != null) {
                    PhotoView photoView = activity3.getBinding().ivImage;
                    Intrinsics.checkNotNullExpressionValue(photoView, "ivImage");
                    // ImageLoader loads the path into the zoomable PhotoView.
                    ImageLoader.loadImage(photoView, str2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
