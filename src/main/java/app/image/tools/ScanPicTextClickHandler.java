/*
 * Click command for the picture-text screen that fires the model's toastEvent. The Object overload
 * casts to View and delegates, so a non-View argument throws ClassCastException and a null one
 * fails the checkNotNullParameter check.
 */
package app.image.tools;

import android.view.View;

import app.binding.command.ValueCallback;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScanPicTextClickHandler implements ValueCallback {
    public final ScanPicTextViewModel model;

    public void call(View t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.model.toastEvent.call();
    }

    public ScanPicTextClickHandler(ScanPicTextViewModel model2) {
        this.model = model2;
    }

    @Override // app.binding.command.ValueCallback
    public void call(Object obj) {
        call((View)obj);
    }
}
