/*
 * Receives the String result of a filter job for an ImageFilterVM and reacts according to the mode
 * fixed at construction. Both errors and data arrive through the BaseObserver overrides. Data is
 * cast to String and passed to handleResult. In mode 0 that stores the result in filterName; in
 * other modes it ends the screen after a save.
 */
package app.image.tools;

import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.api.ItemCache;
import app.net.callback.BaseObserver;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.ms.mvvmpower.base.BaseViewModel;

// Mode 0 shows the processed image, any other mode finishes after saving.
public final class FilterResultCallback extends BaseObserver {
    public final int mode;
    public final ImageFilterVM vm;

    public FilterResultCallback(ImageFilterVM vm, int mode) {
        this.mode = mode;
        this.vm = vm;
    }

    @Override // app.net.callback.BaseObserver
    public final void showErrorMessage(String msg) {
        // Both branches behave the same: the base class handles the message, then the view model's
        // dialog is dismissed.
        BaseViewModel model = this.vm;
        switch (this.mode) {
            case 0:
                super.showErrorMessage(msg);
                model.dismissDialog();
                return;
            default:
                super.showErrorMessage(msg);
                model.dismissDialog();
                return;
        }
    }

    @Override // app.net.callback.BaseObserver
    public final void onData(Object o) {
        switch (this.mode) {
            case 0:
                // A value that is not a String throws ClassCastException here, before handleResult
                // runs.
                handleResult((String) o);
                return;
            default:
                handleResult((String) o);
                return;
        }
    }

    public final void handleResult(String result) {
        ImageFilterVM viewModel = this.vm;
        switch (this.mode) {
            case 0:
                u796.u52a.ֈ(result, "result");
                viewModel.filterName.set(result);
                viewModel.dismissDialog();
                return;
            default:
                u796.u52a.ֈ(result, "result");
                viewModel.dismissDialog();
                // The run count is bumped and pendingItems emptied before the success screen opens
                // and finish is called, so the cache is already empty when that screen starts.
                AppPrefs.incrementRunCount();
                ItemCache.pendingItems.clear();
                MediaActions.openSaveSuccess$default(viewModel, true, null, 12);
                viewModel.finish();
                return;
        }
    }
}
