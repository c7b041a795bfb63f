/*
 * Receives numeric progress from a task stream and turns it into dialog text on a
 * PDFToImageViewModel. The mode given at construction picks the total shown and what completion
 * and errors do. In mode 0, completion increments the run count, dismisses the dialog, opens the
 * save-success screen and finishes the model, and an error dismisses the dialog. Any other mode
 * only increments the run count and dismisses the dialog on completion, and passes errors to the
 * base class.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import java.util.Arrays;

import app.image.AppPrefs;
import app.image.MediaActions;
import kotlin.jvm.internal.Intrinsics;
import app.net.callback.BaseObserver;

public final class ConvertProgressSubscriber extends BaseObserver {
    /**
     * Only 0 is treated specially; every other value takes the default branches.
     */
    public final int mode;
    public final PDFToImageViewModel model;

    public ConvertProgressSubscriber(PDFToImageViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                AppPrefs.incrementRunCount();
                this.model.dismissDialog();
                // This is called after the dialog is dismissed and before finish closes the model.
                MediaActions.openSaveSuccessWithDefaults(this.model, true, null, 12);
                this.model.finish();
                return;
            default:
                AppPrefs.incrementRunCount();
                this.model.dismissDialog();
                return;
        }
    }

    @Override
    public final void onData(Object obj) {
        switch (this.mode) {
            case 0:
                // Each emitted item must be a Number; any other type throws ClassCastException
                // here.
                onProgress(((Number) obj).intValue());
                return;
            default:
                onProgress(((Number) obj).intValue());
                return;
        }
    }

    public final void onProgress(int progress) {
        PDFToImageViewModel model = this.model;
        switch (this.mode) {
            case 0: {
                // Mode 0 uses the full imageList size as the total, so progress 2 with five
                // entries shows 2 and 5, while the default branch shows 2 and 4.
                String s1 = String.format(App.Companion.getString(R.string.text_converting), Arrays.copyOf(new Object[]{Integer.valueOf(progress), Integer.valueOf(model.imageList.size())}, 2));
                Intrinsics.checkNotNullExpressionValue(s1, "format(...)");
                // postValue is used so that progress posted off the main thread still reaches the
                // dialog.
                model.uiChangeLiveData.showDialogEvent.postValue(s1);
                return;
            }
            default: {
                String s2 = String.format(App.Companion.getString(R.string.text_converting), Arrays.copyOf(new Object[]{Integer.valueOf(progress), Integer.valueOf(model.imageList.size() - 1)}, 2));
                Intrinsics.checkNotNullExpressionValue(s2, "format(...)");
                model.uiChangeLiveData.showDialogEvent.postValue(s2);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                this.model.dismissDialog();
                return;
            default:
                // In modes other than 0 the dialog stays open after an error.
                super.onError(th);
                return;
        }
    }
}
