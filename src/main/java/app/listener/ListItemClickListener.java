/*
 * Handles item taps in one of several lists, chosen by index. Index 0 copies a language dialog
 * row's target text to the clipboard and shows a toast, while 1, 2 and any other value remove the
 * tapped item from the adapter on the GIF, stitching or image-to-PDF screen.
 */
package app.listener;

import android.view.View;

import app.adapter.OnItemClickListener;
import app.image.AppUtils;
import app.model.TextRegion;
import app.util.ToastHelper;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.ShowLangDialog;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.ui.ImageToPdfUI;
import com.ms.adapter.base.BaseQuickAdapter;

public final class ListItemClickListener implements OnItemClickListener {
    // Selects which screen's item click this listener handles.
    public final int index;
    /**
     * Screen that owns the list; it must be a ShowLangDialog, GifEncodeUI, ImageStitchingUI or
     * ImageToPdfUI to match index 0, 1, 2 or any other value.
     */
    public final Object owner;

    public ListItemClickListener(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (index) {
            case 0: {
                ShowLangDialog dialog = (ShowLangDialog) owner;
                TextRegion item = (TextRegion) dialog.adapter.getItem(position);
                String text = item.getTargetText();
                AppUtils.copyToClipboard(text);
                ToastHelper.showResource(R.string.text_copy_success);
                break;
            }
            case 1: {
                ((GifEncodeUI) owner).imageAdapter.remove(position);
                break;
            }
            case 2: {
                ((ImageStitchingUI) owner).localMediaAdapter.remove(position);
                break;
            }
            default: {
                ((ImageToPdfUI) owner).localMediaAdapter.remove(position);
                break;
            }
        }
    }
}
