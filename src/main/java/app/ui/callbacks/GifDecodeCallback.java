/*
 * Adapts two reactions of the GIF-decode screen into one Kotlin one-argument function, and the id
 * fixed at construction picks which one runs. Id 0 ignores its Integer and opens an action dialog
 * backed by an ActionRunner with code 8. Any other id takes a media list and opens a preview at
 * the view model's selectedIndex. Both paths return Unit.INSTANCE, so callers can use the object
 * as a Kotlin lambda.
 */
package app.ui.callbacks;

import app.action.ActionRunner;
import app.image.MediaActions;
import app.listener.DialogHelper;
import com.dratefen.toolbox.mvvm.ui.GifDecodeUI;
import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GifDecodeCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final GifDecodeUI ui;

    public GifDecodeCallback(GifDecodeUI uI, int i) {
        this.id = i;
        this.ui = uI;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseActivity baseActivity = this.ui;
        switch (this.id) {
            case 0: {
                Integer num = (Integer) obj;
                int i = GifDecodeUI.$stable;
                DialogHelper.showActionDialog(baseActivity, new ActionRunner(baseActivity, 8), 0, false, 12);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = GifDecodeUI.$stable;
                // A null list skips the preview, and nothing else happens.
                if (list != null) {
                    MediaActions mediaActions = MediaActions.INSTANCE;
                    int previewMode = ((GifDecodeViewModel) baseActivity.getViewModel()).selectedIndex;
                    mediaActions.getClass();
                    MediaActions.previewMedia(baseActivity, list, previewMode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
