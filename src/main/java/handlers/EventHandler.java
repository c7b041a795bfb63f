package handlers;

import android.view.View;

import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.ui.adapter.ImageLocalMediaAdapter;
import com.ms.adapter.base.BaseQuickAdapter;

import app.adapter.OnItemClickListener;
import app.image.AppUtils;
import app.media.FragmentHelper;
import app.image.MediaActions;
import app.ui.callbacks.ImageStitchingCallback;
import app.util.StringUtils;

/**
 * An R8 lambda group of the project's; the kind picks the member. As a row click listener, kind 5
 * is the stitching grid: the add tile (a row with no path) reopens the picker with the picked
 * images preselected, any other row opens the preview of the picked images at that row.
 */
public final class EventHandler implements OnItemClickListener {
    public final Object owner;
    public final int kind;

    public EventHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 5: {
                ImageStitchingUI ui = (ImageStitchingUI) owner;
                ImageLocalMediaAdapter mediaAdapter = ui.localMediaAdapter;
                if (StringUtils.isNullOrEmpty(AppUtils.getMediaPath((FragmentHelper) mediaAdapter.getItem(position)))) {
                    MediaActions.previewAfterPermission(50, 1, ui, mediaAdapter.getValidItems(), new ImageStitchingCallback(ui, 2));
                } else {
                    MediaActions.previewMedia(ui, mediaAdapter.getValidPaths(), position);
                }
                break;
            }
            default:
                break;
        }
    }
}
