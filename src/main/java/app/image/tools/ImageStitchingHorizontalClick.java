/*
 * Click callback that fires the stitching page's stitchEvent, whatever view was clicked.
 */
package app.image.tools;

import android.view.View;

import app.binding.command.ValueCallback;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

public final class ImageStitchingHorizontalClick implements ValueCallback {
    public final ImageStitchingVM viewModel;

    public ImageStitchingHorizontalClick(ImageStitchingVM viewModel) {
        this.viewModel = viewModel;
    }

    public void call(View t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.stitchEvent.call();
    }

    @Override
    public void call(Object o) {
        // The generic entry point casts its argument to View, so a non-View argument throws
        // ClassCastException.
        call((View) o);
    }
}
