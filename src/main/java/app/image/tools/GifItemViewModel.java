/*
 * List item for one decoded GIF frame path. It shows the path, tracks its own selection in an
 * observable flag, and exposes two commands tied to the parent GifDecodeViewModel.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import command.BindingCommand;
import app.common.Intrinsics;

public final class GifItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final String path;
    public final ObservableField pathText;
    public final int index;
    public final ObservableField selected;
    public final BindingCommand deleteCommand;
    public final BindingCommand openCommand;

    public GifItemViewModel(GifDecodeViewModel viewModel, String path, int index) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.path = path;
        this.index = index;
        // Starts unselected; ResetSelectionCommand flips it and recomputes the parent's
        // allSelected flag.
        this.selected = new ObservableField(false);
        this.pathText = new ObservableField(path);
        // Both command actions receive the parent view model and this item.
        this.deleteCommand = new BindingCommand(new GifFrameSelectAction(viewModel, this));
        this.openCommand = new BindingCommand(new ResetSelectionCommand(viewModel, this));
    }
}
