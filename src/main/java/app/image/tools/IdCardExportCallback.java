/*
 * Observer for the ID card export. On an error, the base class handles the message and then the
 * dialog is dismissed. A String result dismisses the dialog, bumps the run count, opens the save
 * success screen and finishes the view model.
 */
package app.image.tools;

import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.callback.BaseObserver;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;
import com.ms.mvvmpower.base.BaseViewModel;

// Mode 0 reports a saved image, any other mode a saved PDF.
public final class IdCardExportCallback extends BaseObserver {
    public final int mode;
    public final IdCardImageVM vm;

    public IdCardExportCallback(IdCardImageVM vm, int mode) {
        this.mode = mode;
        this.vm = vm;
    }

    @Override // app.net.callback.BaseObserver
    public final void showErrorMessage(String msg) {
        // The mode makes no difference on failure.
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
                // Data that is not a String throws ClassCastException here.
                handleResult((String) o);
                return;
            default:
                handleResult((String) o);
                return;
        }
    }

    public final void handleResult(String result) {
        BaseViewModel model = this.vm;
        switch (this.mode) {
            case 0:
                u796.u52a.ֈ(result, "result");
                model.dismissDialog();
                AppPrefs.incrementRunCount();
                // Mode 0 passes the saved path to openSaveSuccessWithDefaults with false and 4,
                // while the default branch passes it to openSaveSuccess labelled "PDF". In both,
                // dismissDialog runs before the new screen opens and finish runs last, and unlike
                // FilterResultCallback nothing clears ItemCache.pendingItems.
                MediaActions.openSaveSuccessWithDefaults(model, false, result, 4);
                model.finish();
                return;
            default:
                u796.u52a.ֈ(result, "result");
                model.dismissDialog();
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess(model, false, "PDF", result);
                model.finish();
                return;
        }
    }
}
