/*
 * Connects the GIF-encode screen to RefreshTask: when the base class asks for the first image, the
 * screen's preview shows the image path of the adapter's first item.
 */
package app.ui.callbacks;

import app.model.ImageItem;
import com.dratefen.toolbox.app.ui.RefreshTask;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;

public final class GifEncodeRefreshTask extends RefreshTask {
    public final GifEncodeUI ui;

    public GifEncodeRefreshTask(GifEncodeUI gifEncodeUI) {
        super();
        this.ui = gifEncodeUI;
    }

    @Override
    public final void loadFirstImage() {
        GifEncodeUI gifEncodeUI = this.ui;
        // This assumes the adapter is non-empty, because get(0) throws on an empty list.
        gifEncodeUI.showPreview(((ImageItem) gifEncodeUI.imageAdapter.data.get(0)).getImagePath());
    }
}
