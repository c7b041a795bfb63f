/*
 * Selects one web image for preview. It records the item's index as the view model's
 * selectedIndex, then posts the text of every item in imageItems, in list order, to previewEvent.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectWebImageAction implements VoidCallback {
    public final WebImageItemViewModel item;
    public final WebImageVM vm;

    public SelectWebImageAction(WebImageItemViewModel item, WebImageVM vm) {
        this.vm = vm;
        this.item = item;
    }

    @Override
    public void call() {
        // This is set before the event is posted, so observers of previewEvent already see the new
        // index.
        this.vm.selectedIndex = this.item.index;
        ArrayList selected = new ArrayList();
        Iterator<WebImageItemViewModel> it = this.vm.imageItems.iterator();
        u796.u52a.ՠ(it, "iterator(...)");
        while (it.hasNext()) {
            WebImageItemViewModel entry = it.next();
            selected.add(entry.text);
        }
        this.vm.previewEvent.setValue(selected);
    }
}
