/*
 * Observer for the replace-color screen whose behaviour is chosen by a mode number. Mode 0
 * receives a set of color ints and rebuilds the model's color lists, and any other mode writes a
 * string into the model's colorText.
 */
package app.image.tools;

import json.JsonUtil;
import app.net.callback.BaseObserver;
import app.util.Logger;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceColorResultHandler extends BaseObserver {
    /**
     * Mode selector fixed at construction: 0 handles a color set, and every other value handles a
     * string.
     */
    public final int $counter;
    public final ReplaceColorViewModel model;

    public ReplaceColorResultHandler(ReplaceColorViewModel replaceColorViewModel, int i) {
        this.$counter = i;
        this.model = replaceColorViewModel;
    }

    @Override // app.net.callback.BaseObserver
    public void onData(Object obj) {
        Object next;
        switch (this.$counter) {
            case 0:
                HashSet<Integer> result = (HashSet) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // The lists are cleared before refilling, so results from an earlier run do not
                // accumulate.
                this.model.clearColors();
                this.model.dismissDialog();
                Logger.logError(result.size() + ",result:" + JsonUtil.toJson(result));
                Iterator<Integer> iterator = result.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                // Each color adds one item to oldColors (mode 0) and one to newColors (mode 1) in
                // the same step. Both lists therefore grow in the same order, and the same index
                // refers to the same source color.
                while (iterator.hasNext()) {
                    next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    int color = ((Number) next).intValue();
                    ReplaceColorItemVM replaceColorItemVM = new ReplaceColorItemVM(this.model, color, 0);
                    this.model.oldColors.add(replaceColorItemVM);
                    ReplaceColorItemVM replaceColorItemVM2 = new ReplaceColorItemVM(this.model, color, 1);
                    this.model.newColors.add(replaceColorItemVM2);
                }
                return;
            default:
                // Non-zero modes expect a String, and any other type throws ClassCastException
                // here.
                String result2 = (String) obj;
                this.model.colorText.set(result2);
                return;
        }
    }
}
