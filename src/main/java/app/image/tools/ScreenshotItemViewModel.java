/*
 * A list row model for one web history entry. It exposes the entry's image path and title for
 * binding, and wires its open and delete commands to OpenWebHistoryAction and
 * RemoveWebHistoryAction for the same item and view model.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import app.data.model.HistoryItem;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class ScreenshotItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final BindingCommand deleteCommand;

    public final ObservableField imagePath;
    public final BindingCommand openCommand;

    public final ObservableField title;

    public ScreenshotItemViewModel(HistoryItem item, ScreenshotsVM viewModel) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");
        u796.u52a.ֈ(item, "item");
        this.imagePath = new ObservableField(item.getImagePath());
        this.title = new ObservableField(item.getTitle());
        this.openCommand = new BindingCommand(new OpenWebHistoryAction(item, viewModel));
        this.deleteCommand = new BindingCommand(new RemoveWebHistoryAction(item, viewModel));
    }
}
