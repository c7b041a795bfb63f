/*
 * Removal callback bound to one grey-image row. When called, it removes that row object from the
 * page view model's items list, which the list binding observes.
 */
package app.image.tools;

import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import app.binding.command.VoidCallback;

public final class GreyImageRemoveCommand implements VoidCallback {
    public final GreyImageVM viewModel;
    public final GreyImageItemViewModel2 model;

    public GreyImageRemoveCommand(GreyImageVM viewModel, GreyImageItemViewModel2 model) {
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public void call() {
        GreyImageVM greyImageVM = this.viewModel;
        GreyImageItemViewModel2 itemModel = this.model;
        Intrinsics.checkNotNullParameter(itemModel, "model");
        // List.remove(Object) matches by equals, so a row that is already gone leaves the list
        // unchanged.
        greyImageVM.items.remove(itemModel);
    }
}
