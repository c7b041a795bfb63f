/*
 * Runs an image split. startSplit writes the chosen row and column counts into a label and shows a
 * processing dialog. It then takes the path of the first selected grid item and subscribes a
 * decode task for it, using the value from ColorSpaceHolder.createDefaultColorSpace(). Completion
 * is handled by ImageSplitCallbackHandler, which is given this view model. The grid and row lists
 * feed the bound views, and four events are exposed for the screen.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.Iterator;

import image.split.SplitParams;

import app.net.api.UserRepository;

import source.ImageSource;

import app.image.tools.ImageSplitItemViewModel;
import app.image.tools.ImageSplitCallbackHandler;
import app.image.tools.ImageSplitCountCommand;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.util.ContextHolder;
import app.util.ColorSpaceHolder;

import uedf.ImageTask;

import app.common.u52a;

import decode.GifDecodeTask;

@StabilityInferred(parameters = 0)
public final class ImageSplitViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    /**
     * Starts as 3x3 without parentheses; startSplit rewrites it with them. For example, 4 rows and
     * 2 columns give (4x2).
     */
    public final ObservableField gridLabel = new ObservableField<>("3x3");
    public int selectedIndex = 0;

    public final ItemBinding gridManager = ItemBinding.of(new u37f(24));
    public final ObservableArrayList gridItems = new ObservableArrayList();

    public final ItemBinding rowManager = ItemBinding.of(new u37f(25));
    public final ObservableArrayList<ImageSplitItemViewModel> rowItems = new ObservableArrayList<>();

    public final SingleLiveEvent progressEvent = new SingleLiveEvent();
    public final SingleLiveEvent resultEvent = new SingleLiveEvent();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();
    public final SingleLiveEvent enabledEvent = new SingleLiveEvent();

    public final BindingCommand splitCommand =
            new BindingCommand(new ImageSplitCountCommand(this));

    public ImageSplitViewModel() {
        super(new UserRepository());
    }

    public final void startSplit(SplitParams params) {
        u52a.ֈ(params, "params");
        gridLabel.set("(" + params.rowsCount + "x" + params.columnsCount + ")");
        // The dialog opens before the path lookup and task start, so it stays up during the whole
        // setup.
        showDialog(ContextHolder.getString2(R.string.text_processing));

        // 找出被选中的路径
        String path = "";
        Iterator it = gridItems.iterator();
        u52a.ՠ(it, "iterator(...)");

        while (it.hasNext()) {
            ImageSplitItemViewModel item = (ImageSplitItemViewModel) it.next();
            // The loop stops at the first selected item, so any later selected items are ignored.
            if (u52a.Ԫ(item.selected.get(), Boolean.TRUE)) {
                path = item.path;
                break;
            }
        }

        // 将路径包装为 ImageSource
        ImageSource source = ImageSource.fromPath(path);

        ImageTask task = new ImageTask(params, 8);

        // GifDecodeTask(ImageSource, ImageTask, int)
        GifDecodeTask gifTask = new GifDecodeTask(source, task, 0);
        gifTask.subscribeOn(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new ImageSplitCallbackHandler(this, 1));
    }
}
