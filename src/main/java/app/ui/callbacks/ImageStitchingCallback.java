/*
 * Three reactions of the image-stitching screen sit behind one Kotlin function, and the id picks
 * which one runs. Ids 0 and 1 ignore their Boolean: id 0 opens the stitching settings dialog, and
 * id 1 opens an action dialog with ActionRunner code 13. Any other id copies the media list into a
 * new ArrayList and installs that copy in the screen's adapter, so the incoming list object is not
 * the one the adapter holds.
 */
package app.ui.callbacks;

import app.action.ActionRunner;
import app.media.FragmentHelper;
import app.listener.DialogHelper;
import com.dratefen.toolbox.mvvm.dialog.StitchingSettingDialog;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStitchingCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final ImageStitchingUI ui;

    public ImageStitchingCallback(ImageStitchingUI imageStitchingUI, int i) {
        this.id = i;
        this.ui = imageStitchingUI;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageStitchingUI imageStitchingUI = this.ui;
        switch (this.id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = ImageStitchingUI.$stable;
                new StitchingSettingDialog(imageStitchingUI).show();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int i = ImageStitchingUI.$stable;
                DialogHelper.showActionDialog(imageStitchingUI, new ActionRunner(imageStitchingUI, 13), 0, false, 12);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = ImageStitchingUI.$stable;
                Intrinsics.checkNotNullParameter(list, "it");
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(list);
                // Below the limit an empty entry is appended as the "add" slot.
                if (list.size() < 50) {
                    arrayList.add(new FragmentHelper());
                }
                imageStitchingUI.localMediaAdapter.setNewData(arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
