/*
 * Toggles select-all on the web image list, using the view model's loadingField as the shared
 * on/off state.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;

import java.util.Iterator;

public final class WebImageSelectAllCommand implements VoidCallback {
    public final WebImageVM vm;

    public WebImageSelectAllCommand(WebImageVM webImageVM) {
        this.vm = webImageVM;
    }

    @Override
    public final void call() {
        WebImageVM webImageVM = this.vm;
        // FALSE becomes TRUE, while TRUE or null becomes FALSE, so a first call on null deselects
        // every item.
        webImageVM.loadingField.set(Intrinsics.areEqual(webImageVM.loadingField.get(), Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE);
        Iterator it = webImageVM.imageItems.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        // Each item's selectedField gets the new value, so a mixed selection ends up uniform.
        while (it.hasNext()) {
            ((WebImageItemViewModel) it.next()).selectedField.set(webImageVM.loadingField.get());
        }
    }
}
