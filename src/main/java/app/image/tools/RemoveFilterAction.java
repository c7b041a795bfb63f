/*
 * When invoked, removes the bound FilterItemViewModel from ImageFilterVM.imageItems;
 * FilterItemViewModel builds one of these per item, with itself as the target.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

public final class RemoveFilterAction implements VoidCallback {
    public final FilterItemViewModel item;
    public final ImageFilterVM filterVm;

    public RemoveFilterAction(ImageFilterVM vm, FilterItemViewModel item) {
        this.filterVm = vm;
        this.item = item;
    }

    @Override
    public void call() {
        ImageFilterVM vm = this.filterVm;
        FilterItemViewModel model = this.item;
        // Dereferencing vm here makes a null view model fail with NullPointerException before the
        // removal.
        vm.getClass();
        u796.u52a.ֈ(model, "model");
        vm.imageItems.remove(model);
    }
}
