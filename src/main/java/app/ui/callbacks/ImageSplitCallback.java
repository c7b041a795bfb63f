/*
 * Three reactions of the image-split screen sit behind one Kotlin function, and the id picks which
 * one runs. Id 0 previews a media list at the view model's selectedIndex. Id 1 opens an action
 * dialog with ActionRunner code 12. Any other id opens a RowsColumnsDialog whose callback is an
 * ImageSplitDialogListener bound to the same screen.
 */
package app.ui.callbacks;

import app.action.ActionRunner;
import app.image.MediaActions;
import app.listener.DialogHelper;
import com.dratefen.toolbox.mvvm.dialog.RowsColumnsDialog;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSplitCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final ImageSplitUI ui;

    public ImageSplitCallback(ImageSplitUI imageSplitUI, int i) {
        this.id = i;
        this.ui = imageSplitUI;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageSplitUI imageSplitUI = this.ui;
        switch (this.id) {
            case 0: {
                List list = (List) obj;
                int i = ImageSplitUI.$stable;
                // A null list skips the preview.
                if (list != null) {
                    MediaActions mediaActions = MediaActions.INSTANCE;
                    int selectedIndex = ((ImageSplitViewModel) imageSplitUI.getViewModel()).selectedIndex;
                    mediaActions.getClass();
                    MediaActions.previewMedia(imageSplitUI, list, selectedIndex);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) obj;
                int i = ImageSplitUI.$stable;
                ActionRunner actionRunner = new ActionRunner(imageSplitUI, 12);
                // num must be non-null, because it is passed to showActionDialog as its third
                // argument.
                Intrinsics.checkNotNull(num);
                DialogHelper.showActionDialog(imageSplitUI, actionRunner, num, false, 8);
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int i = ImageSplitUI.$stable;
                // The Boolean is required, because its value is passed to RowsColumnsDialog's
                // constructor.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool;
                RowsColumnsDialog rowsColumnsDialog = new RowsColumnsDialog(imageSplitUI, booleanValue);
                // The callback is set before show(), so it is already in place when the dialog
                // becomes visible.
                rowsColumnsDialog.callback = new ImageSplitDialogListener(imageSplitUI);
                rowsColumnsDialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
