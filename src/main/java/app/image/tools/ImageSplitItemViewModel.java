/*
 * Row view model for one split result string. The row starts unselected, shows the string as its
 * text, and carries an order label that its creator overwrites. Its two commands hand this row and
 * the page view model to the parse and select callbacks.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

/**
 * 图片分割结果的列表项
 */
public final class ImageSplitItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final String path;
    public final ObservableField selected;
    public final ObservableField text;
    public final ObservableField order;
    public final BindingCommand parseCommand;
    public final BindingCommand selectCommand;

    public ImageSplitItemViewModel(ImageSplitViewModel viewModel, String path) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(path, "item");
        this.path = path;
        this.selected = new ObservableField(false);
        this.text = new ObservableField(path);
        // Starts at "0"; ImageSplitCallbackHandler then sets the one-based position.
        // ImageSplitParseCommand subtracts one from the label, so a row left at "0" would give
        // index -1.
        this.order = new ObservableField("0");
        BindingCommand parseCmd = new BindingCommand(new ImageSplitParseCommand(viewModel, this));
        this.parseCommand = parseCmd;
        BindingCommand selectCmd = new BindingCommand(new ImageSplitSelectCommand(viewModel, this));
        this.selectCommand = selectCmd;
    }
}
