package handlers;

import android.view.View;

import com.dratefen.toolbox.mvvm.ui.ImageToPdfUI;
import com.ms.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.image.AppUtils;
import app.image.MediaActions;
import app.media.FragmentHelper;
import app.ui.callbacks.ImageToPdfCallback;
import app.util.StringUtils;

/**
 * An R8 lambda group of the project's; the kind picks the member. As a row click listener, kind 6
 * is the images-to-PDF grid: the add tile (a row with no path) opens the picker with the picked
 * images preselected (50 at most), any other row opens the preview of the picked images at it.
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
            case 6: {
                ImageToPdfUI ui = (ImageToPdfUI) owner;
                ArrayList<String> paths = new ArrayList<>();
                for (FragmentHelper item : (List<FragmentHelper>) ui.localMediaAdapter.data) {
                    if (!StringUtils.isNullOrEmpty(AppUtils.getMediaPath(item))) {
                        paths.add(AppUtils.getMediaPath(item));
                    }
                }
                if (StringUtils.isNullOrEmpty(AppUtils.getMediaPath((FragmentHelper) ui.localMediaAdapter.data.get(position)))) {
                    MediaActions.previewAfterPermission(50, 1, ui, paths, new ImageToPdfCallback(ui, 1));
                } else {
                    MediaActions.previewMedia(ui, paths, position);
                }
                break;
            }
            default:
                break;
        }
    }
}
