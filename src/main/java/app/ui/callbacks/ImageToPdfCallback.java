/*
 * Two reactions of the image-to-PDF screen sit behind one Kotlin function, and the id picks which
 * one runs. Id 0 collects media paths from the adapter's entries. It then either shows a toast
 * asking for a selection or opens an action dialog run by ViewActionTask code 4 that carries those
 * paths. Any other id installs a copy of the media list in the adapter and adds a blank entry when
 * there are fewer than 50 items.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.R;
import app.action.ViewActionTask;
import app.media.FragmentHelper;
import app.image.AppUtils;
import app.listener.DialogHelper;
import app.util.StringUtils;
import app.util.ToastHelper;
import com.dratefen.toolbox.mvvm.ui.ImageToPdfUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToPdfCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final ImageToPdfUI ui;

    public ImageToPdfCallback(ImageToPdfUI imageToPdfUI, int i) {
        this.id = i;
        this.ui = imageToPdfUI;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageToPdfUI imageToPdfUI = this.ui;
        switch (this.id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = ImageToPdfUI.$stable;
                ArrayList arrayList = new ArrayList<>();
                // The adapter may contain the blank entry that the default branch appends. Any
                // entry whose path comes back null or empty is dropped.
                for (FragmentHelper helper : (List<FragmentHelper>) imageToPdfUI.localMediaAdapter.data) {
                    String mediaPath = AppUtils.getMediaPath(helper);
                    if (!StringUtils.isNullOrEmpty(mediaPath)) {
                        arrayList.add(mediaPath);
                    }
                }
                StringUtils stringUtils = StringUtils.INSTANCE;
                // An empty result after filtering means no usable path remains, so a toast is
                // shown in place of the dialog.
                if (arrayList.isEmpty()) {
                    ToastHelper.showResource(R.string.please_select_pic);
                } else {
                    DialogHelper.showActionDialog(imageToPdfUI, new ViewActionTask(4, imageToPdfUI, arrayList), 0, false, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = ImageToPdfUI.$stable;
                Intrinsics.checkNotNullParameter(list, "it");
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(list);
                // Below the limit an empty entry is appended as the "add" slot.
                if (list.size() < 50) {
                    arrayList.add(new FragmentHelper());
                }
                imageToPdfUI.localMediaAdapter.setNewData(arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
