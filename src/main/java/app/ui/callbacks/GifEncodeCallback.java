/*
 * Bundles the reactions of the GIF-encode screen into one Kotlin function object, and the id picks
 * which one runs. The default branch receives the list from GifEncodeClickListener after the
 * storage permission request (id 4). It paints the images onto circleColor through a MapTask
 * composed with SchedulerUtils.ioToMain() and passes the output to a view-model callback. Id 1
 * fills the draggable strip and the preview, and id 2 applies a frame interval. Id 0 opens a color
 * picker that answers through id 3, which stores circleColor. For that reason, id 3 must run
 * before the default branch for a newly picked color to take effect.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.app.mapper.BackgroundColorMapper;
import app.model.ImageItem;
import com.dratefen.toolbox.app.source.ImageSource;
import com.dratefen.toolbox.app.task.MapTask;
import com.dratefen.toolbox.app.util.SchedulerUtils;
import com.dratefen.toolbox.databinding.UiGifEncodeBinding;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.ui.adapter.ImageDraggableAdapter;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;

import java.util.List;

import androidx.core.view.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GifEncodeCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final GifEncodeUI ui;

    public GifEncodeCallback(GifEncodeUI gifEncodeUI, int i) {
        this.id = i;
        this.ui = gifEncodeUI;
    }

    @Override
    public final Object invoke(Object obj) {
        GifEncodeUI gifEncodeUI = this.ui;
        switch (this.id) {
            case 0: {
                Integer num = (Integer) obj;
                int i = GifEncodeUI.$stable;
                gifEncodeUI.getClass();
                // The dialog gets a new callback with id 3 as its receiver, so the picked color
                // comes back through the case 3 branch below.
                new GetColorDialog(gifEncodeUI, new GifEncodeCallback(gifEncodeUI, 3), -1).show();
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                int i = GifEncodeUI.$stable;
                if (list != null) {
                    // The list is assumed to be non-empty, because get(0) on an empty list throws.
                    String first = ((ImageItem) list.get(0)).getImagePath();
                    // The preview is sized from its container, which is 0 high until the first
                    // layout: it is shown once the container is laid out.
                    ViewKt.doOnLayout(((UiGifEncodeBinding) gifEncodeUI.getBinding()).previewContainer, view -> {
                        gifEncodeUI.showPreview(first);
                        return Unit.INSTANCE;
                    });
                    ImageDraggableAdapter imageDraggableAdapter = gifEncodeUI.imageAdapter;
                    imageDraggableAdapter.getClass();
                    imageDraggableAdapter.data.addAll(list);
                    // The start index is the old size. For example, with 3 items already held and
                    // 2 added, data.size() is 5 and the insert is reported at positions 3 and 4.
                    imageDraggableAdapter.notifyItemRangeInserted(imageDraggableAdapter.data.size() - list.size() + 0, list.size());
                    int size = list.size();
                    // The adapter held nothing before, so redraw it completely.
                    if (imageDraggableAdapter.data.size() == size) {
                        imageDraggableAdapter.notifyDataSetChanged();
                    }
                    // restartTimer is reached only for a non-null list, and only after the adapter
                    // already holds the new items.
                    gifEncodeUI.restartTimer();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Integer num = (Integer) obj;
                int i = GifEncodeUI.$stable;
                // A null interval leaves both intervalMillis and the seek bar unchanged. Otherwise
                // one value drives both: 200 sets intervalMillis to 200 and the bar's progress to
                // 200.
                if (num != null) {
                    num.intValue();
                    gifEncodeUI.intervalMillis = num.intValue();
                    ((UiGifEncodeBinding) gifEncodeUI.getBinding()).speedSeekBar.setProgress(num);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing into an int throws on null, so this branch needs a real color value.
                int color = (Integer) obj;
                int i = GifEncodeUI.$stable;
                ((UiGifEncodeBinding) gifEncodeUI.getBinding()).colorCircle.setCircleColor(color);
                // circleColor is the value the default branch later reads as the background for
                // the mapping task.
                gifEncodeUI.circleColor = color;
                ((UiGifEncodeBinding) gifEncodeUI.getBinding()).previewContainer.setBackgroundColor(color);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                int i = GifEncodeUI.$stable;
                // A null list throws here and never reaches the task.
                Intrinsics.checkNotNullParameter(list, "it");
                GifEncodeViewModel gifEncodeViewModel = (GifEncodeViewModel) gifEncodeUI.getViewModel();
                // The color is copied as an int now, so changing the color after this point does
                // not affect a task that is already built.
                int backgroundColor = gifEncodeUI.circleColor;
                ImageSource imageSource = ImageSource.fromList(list);
                BackgroundColorMapper backgroundColorMapper = new BackgroundColorMapper(backgroundColor);
                // This is a different class that shares the name,
                // app.image.tools.GifEncodeCallback, bound to the view model. The task is composed
                // with SchedulerUtils.ioToMain() before subscribing.
                new MapTask(imageSource, backgroundColorMapper, 0).compose(SchedulerUtils.ioToMain()).subscribe(new app.image.tools.GifEncodeCallback(gifEncodeViewModel, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
