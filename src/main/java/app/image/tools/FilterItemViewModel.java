/*
 * Item view model for one filter entry in an ImageFilterVM list. It keeps its label both as a
 * plain string and as an ObservableField for binding. It also holds a command that does nothing
 * and one that removes this same item from the view model's imageItems.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class FilterItemViewModel extends MultiItemViewModel {
    public final String label;
    public final BindingCommand<Object> noopCommand;
    public final BindingCommand<Object> removeCommand;
    public final ObservableField<String> labelField;

    public FilterItemViewModel(ImageFilterVM viewModel, String label) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");
        this.label = label;
        this.labelField = new ObservableField(label);
        this.noopCommand = new BindingCommand<>(new NoOpAction());
        this.removeCommand = new BindingCommand<>(new RemoveFilterAction(viewModel, this));
    }
}
