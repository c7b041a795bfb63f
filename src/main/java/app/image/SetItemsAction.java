/*
 * Opens a media selector for the activity, seeded with earlier items, a start index and a result
 * mode, then launches it so picked results reach the callback through a ResultListener. The fields
 * are set once, and every invoke builds a fresh selector from them.
 */
package app.image;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import result.ResultListener;
import app.bind.SelectionConfig;
import app.selector.MediaSelector;
import app.functional.u788_2;
import functional.callback.u37f;
import kotlin.jvm.functions.Function1;

public final class SetItemsAction implements u37f {
    public final FragmentActivity activity;
    public final List items;
    public final int index;
    public final int mode;
    public final Function1 callback;

    public SetItemsAction(int index, int mode, FragmentActivity activity, ArrayList arrayList, Function1 callback) {
        this.activity = activity;
        this.items = arrayList;
        this.index = index;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        MediaSelector selector = MediaActions.createSelector(this.activity);

        List items = this.items;
        if (items != null) {
            SelectionConfig model = (SelectionConfig) selector.options;
            // Items are appended to whatever selectedItems already holds, except when
            // selectionMode is 1 and singleSelection is set, where the list is cleared and the
            // given items are ignored.
            if (model.selectionMode != 1 || !model.singleSelection) {
                model.selectedItems.addAll(new ArrayList(items));
            } else {
                model.selectedItems.clear();
            }
        }

        SelectionConfig config2 = (SelectionConfig) selector.options;
        // The index is applied even when items is null.
        config2.currentIndex = this.index;

        SelectionConfig config = (SelectionConfig) selector.options;

        // selectionMode 1 always forces result mode 1; otherwise the stored mode wins, e.g. mode 3
        // with selectionMode 2 gives 3.
        config.resultMode = config.selectionMode == 1 ? 1 : this.mode;

        // Launch comes last so the selector sees every option set above.
        selector.launch(new ResultListener(this.callback));

        return u788_2.INSTANCE;
    }
}
