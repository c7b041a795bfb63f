/*
 * Removes one mark-text row from MarkTextViewModel's imageItems; it is the remove command built by
 * MarkTextItemViewModel.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveTextAction implements VoidCallback {

    public final MarkTextViewModel model;
    public final MarkTextItemViewModel markText;

    public RemoveTextAction(MarkTextViewModel model, MarkTextItemViewModel markText) {
        this.model = model;
        this.markText = markText;
    }

    @Override
    public void call() {
        MarkTextViewModel model = this.model;
        MarkTextItemViewModel model2 = this.markText;
        // A null row throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(model2, "model");

        // The row is removed by object, which is the one the action was built with.
        model.imageItems.remove(model2);
    }
}
