/*
 * Handles two clicks on the GIF-encode screen, and the id picks which one. Id 0 starts the encode
 * flow. If the adapter holds no images, it shows a toast asking the user to select pictures;
 * otherwise it opens an action dialog run by ActionRunner code 9. Any other id requests storage
 * permission and passes a GifEncodeCallback with id 4 into SetModeAction code 30. That callback's
 * default branch then maps the received images onto the chosen background color.
 */
package app.ui.callbacks;

import android.view.View;

import com.dratefen.toolbox.R;
import app.action.ActionRunner;
import app.image.MediaActions;
import app.image.SetModeAction;
import app.listener.DialogHelper;
import app.util.ToastHelper;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;

import kotlin.jvm.internal.Intrinsics;

public final class GifEncodeClickListener implements View.OnClickListener {
    // Selects which click handler onClick() runs.
    public final int id;
    public final GifEncodeUI ui;

    public GifEncodeClickListener(GifEncodeUI gifEncodeUI, int i) {
        this.id = i;
        this.ui = gifEncodeUI;
    }

    @Override
    public final void onClick(View view) {
        GifEncodeUI gifEncodeUI = this.ui;
        switch (this.id) {
            case 0:
                // size() < 1 means the adapter is empty, so a single image is already enough to
                // proceed.
                if (gifEncodeUI.imageAdapter.data.size() < 1) {
                    String string = gifEncodeUI.getString(R.string.please_select_pic);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.showText(string);
                } else {
                    DialogHelper.showActionDialog(gifEncodeUI, new ActionRunner(gifEncodeUI, 9), 0, false, 12);
                }
                return;
            default: {
                int i = GifEncodeUI.$stable;
                gifEncodeUI.getClass();
                GifEncodeCallback gifEncodeCallback = new GifEncodeCallback(gifEncodeUI, 4);
                MediaActions.requestStoragePermission(gifEncodeUI, new SetModeAction(30, gifEncodeUI, gifEncodeCallback));
                return;
            }
        }
    }
}
