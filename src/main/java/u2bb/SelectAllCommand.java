/*
 * Toggles the clicked image item's selection, then recomputes the view model's loadingField as an
 * all-selected flag across imageItems.
 */
package u2bb;

import app.binding.command.VoidCallback;
import app.image.tools.WebImageItemViewModel;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;

import java.util.Iterator;

public final class SelectAllCommand implements VoidCallback {

    public final WebImageItemViewModel item;
    public final WebImageVM vm;

    public SelectAllCommand(WebImageItemViewModel item, WebImageVM vm) {
        this.item = item;
        this.vm = vm;
    }

    @Override
    public void call() {
        WebImageItemViewModel itemViewModel = item;
        // When the flag passes the FALSE check it becomes TRUE; otherwise it becomes FALSE.
        if (u796.u52a.Ԫ(itemViewModel.selectedField.get(), Boolean.FALSE)) {
            itemViewModel.selectedField.set(Boolean.TRUE);
        } else {
            itemViewModel.selectedField.set(Boolean.FALSE);
        }
        WebImageVM webImageVM = vm;
        Iterator<WebImageItemViewModel> iterator = webImageVM.imageItems.iterator();
        u796.u52a.ՠ(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            // The scan stops at the first item whose flag passes the same FALSE check and sets
            // loadingField FALSE. Only when no item does, including an empty list, does it become
            // TRUE. Example: three items with one unselected give FALSE.
            if (u796.u52a.Ԫ(iterator.next().selectedField.get(), Boolean.FALSE)) {
                webImageVM.loadingField.set(Boolean.FALSE);
                return;
            }
        }
        webImageVM.loadingField.set(Boolean.TRUE);
    }
}
