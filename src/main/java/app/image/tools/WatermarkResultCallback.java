/*
 * Receives String results for the watermark-removal screen, with the mode fixed at construction.
 * Mode 0 appends the returned text to the view model's watermark history and shows it. Any other
 * mode treats the result as a saved file path: it counts the run, opens the save-success screen
 * and finishes. Errors are shown by the base class, and in mode 0 the dialog is also dismissed.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import java.util.ArrayList;

import app.common.Intrinsics;
import app.helpers.ImageUtils;
import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.callback.BaseObserver;

public final class WatermarkResultCallback extends BaseObserver {
    public final int mode;
    public final RemoveWatermarkViewModel viewModel;

    public WatermarkResultCallback(RemoveWatermarkViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void showErrorMessage(String msg) {
        switch (mode) {
            case 0:
                super.showErrorMessage(msg);
                viewModel.dismissDialog();
                return;
            default:
                super.showErrorMessage(msg);
        }
    }

    @Override
    public final void onData(Object data) {
        switch (mode) {
            case 0:
                String text = (String) data;
                handleResult(text);
                return;

            default:
                String path = (String) data;
                handleResult(path);
        }
    }

    public final void handleResult(String path) {
        switch (mode) {
            case 0:
                RemoveWatermarkViewModel viewModel;
                Intrinsics.checkNotNullParameter(path, "result");
                viewModel = this.viewModel;
                viewModel.dismissDialog();
                viewModel.dismissDialog();
                viewModel.watermarkText.set(path);
                // When the current entry is not the last, every entry after it is dropped before
                // the new one is appended. So generating after stepping back discards the later
                // entries. For example, [a, b, c] at index 0 with result d gives [a, d] and index
                // 1.
                if (viewModel.selectedIndex != viewModel.watermarkList.size() - 1) {
                    ArrayList list = new ArrayList();
                    int index = 0;
                    for (Object obj : viewModel.watermarkList) {
                        int i = index + 1;
                        // The index can only turn negative through int overflow, which a list
                        // would need more than Integer.MAX_VALUE entries to reach.
                        if (index < 0) {
                            ImageUtils.throwIndexOverflow();
                            throw null;
                        }
                        String string = (String) obj;
                        if (index <= viewModel.selectedIndex) {
                            list.add(obj);
                        }
                        index = i;
                    }
                    viewModel.watermarkList.clear();
                    viewModel.watermarkList.addAll(list);
                }
                viewModel.watermarkList.add(path);
                // The new entry becomes the selection, so NextPageCommand and PrevPageCommand move
                // relative to it.
                viewModel.selectedIndex = viewModel.watermarkList.size() - 1;
                viewModel.toastEvent.setValue(path);

                break;
            default:
                viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(path, "result");
                // The run count goes up once per saved result, before the success screen opens and
                // the view model finishes.
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess$default(viewModel, false, path, 4);
                viewModel.finish();
        }
    }
}
