/*
 * Observer whose behaviour is fixed at construction by kind. Kind 0 handles a save result: it
 * increments the run count, clears ItemCache.pendingItems, calls
 * MediaActions.openSaveSuccess$default and finishes the page. Any other kind turns a list of split
 * result strings into numbered rows. Errors always go to the base handler first.
 */
package app.image.tools;

import androidx.databinding.ObservableArrayList;

import app.common.Intrinsics;
import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.api.ItemCache;
import app.net.callback.BaseObserver;
import app.util.Logger;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import java.util.List;

public final class ImageSplitCallbackHandler extends BaseObserver {

    public final ImageSplitViewModel model;
    public final int kind;

    public ImageSplitCallbackHandler(ImageSplitViewModel imageSplitViewModel, int i) {
        this.kind = i;
        this.model = imageSplitViewModel;
    }

    @Override
    public final void showErrorMessage(String errorMessage) {
        switch (kind) {
            case 1: {
                super.showErrorMessage(errorMessage);
                // Only kind 1 also dismisses the dialog on error; other kinds only report.
                model.dismissDialog();
                return;
            }
            default: {
                super.showErrorMessage(errorMessage);
                return;
            }
        }
    }

    @Override
    public final void onData(Object v) {
         switch (kind) {
            case 0: {
                ((Boolean) v).booleanValue();
                AppPrefs.incrementRunCount();
                ItemCache.pendingItems.clear();
                MediaActions.openSaveSuccess$default(model, true, null, 12);
                model.finish();
                return;
            }
            default: {
                List<String> result = (List<String>) v;
                Intrinsics.checkNotNullParameter(result, "result");
                model.dismissDialog();
                ObservableArrayList<ImageSplitItemViewModel> rowItems = model.rowItems;
                // Rows are rebuilt from scratch, so a repeated result replaces the earlier rows
                // rather than adding to them.
                rowItems.clear();

                for (int index = 0, size = result.size(); index < size; index++) {
                    ImageSplitItemViewModel itemVM = new ImageSplitItemViewModel(model, result.get(index));
                    // Labels are one-based, so the first path gets "1". ImageSplitParseCommand
                    // later subtracts one to turn the label back into index 0.
                    itemVM.order.set(String.valueOf(index + 1));
                    rowItems.add(itemVM);
                    Logger.logError("分割数据：" + result.get(index));
                }
                return;
            }
        }
    }
}
