/*
 * Launches the media selector like SetItemsAction, but with no preset items or index: it only sets
 * the result mode and wraps the callback in a ResultListener.
 */
package app.image;

import androidx.fragment.app.FragmentActivity;

import com.ms.mvvmpower.base.BaseActivity;

import result.ResultListener;
import app.bind.SelectionConfig;
import app.selector.MediaSelector;
import app.functional.u788_2;
import functional.callback.u37f;
import kotlin.jvm.functions.Function1;

public final class SetModeAction implements u37f {
    public final FragmentActivity activity;
    public final int mode;

    public final Function1 callback;

    public SetModeAction(int mode, BaseActivity baseActivity, Function1 callback) {
        this.activity = baseActivity;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        MediaSelector selector = MediaActions.createSelector(this.activity);

        SelectionConfig config = (SelectionConfig) selector.options;

        // selectionMode 1 overrides the requested mode with 1.
        config.resultMode = config.selectionMode == 1 ? 1 : this.mode;
        selector.launch(new ResultListener(this.callback));

        return u788_2.INSTANCE;
    }
}
