/*
 * Removes one watermark row from WatermarkTextViewModel's styleItems; it is the remove command
 * built by WatermarkItemViewModel.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveWatermarkAction implements VoidCallback {
    public final WatermarkTextViewModel model;
    public final WatermarkItemViewModel watermark;

    public RemoveWatermarkAction(WatermarkTextViewModel model, WatermarkItemViewModel watermark) {
        this.model = model;
        this.watermark = watermark;
    }

    @Override
    public void call() {
        WatermarkTextViewModel model = this.model;
        WatermarkItemViewModel model2 = this.watermark;
        // A null row throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(model2, "model");

        // The row is removed by object, which is the one the action was built with.
        model.styleItems.remove(model2);
    }
}
