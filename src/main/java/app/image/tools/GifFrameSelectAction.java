/*
 * Marks a tapped GIF frame as the selected index on GifDecodeViewModel. It then publishes the
 * paths of all GifItemViewModel rows in observableList to pathListEvent, in list order.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GifFrameSelectAction implements VoidCallback {
    public final GifDecodeViewModel model;
    public final GifItemViewModel frame;

    public GifFrameSelectAction(GifDecodeViewModel model, GifItemViewModel frame) {
        this.model = model;
        this.frame = frame;
    }

    @Override
    public void call() {
        // The index is set before the list is published, so observers of pathListEvent already see
        // the new selectedIndex.
        this.model.selectedIndex = this.frame.index;

        ArrayList selectedPaths = new ArrayList();
        Iterator iterator = this.model.observableList.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Rows of other types are skipped, and every frame row's path is added whether or not
            // it is the tapped frame.
            if (((MultiItemViewModel) next) instanceof GifItemViewModel) {
                GifItemViewModel item = (GifItemViewModel) next;
                selectedPaths.add(item.path);
            }
        }
        // A new list is built and set on each call; earlier lists are not modified.
        this.model.pathListEvent.setValue(selectedPaths);
    }
}
