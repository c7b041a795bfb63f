/*
 * List item for one colour swatch in ReplaceColorViewModel. It holds its position, a selected flag
 * that starts false, and a select command. The third constructor argument decides which of the
 * view model's two colour lists ReplaceColorSelectAction clears before selecting this item.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import command.BindingCommand;
import app.common.Intrinsics;

public final class ReplaceColorItemVM extends MultiItemViewModel {
    public static final int $stable = 8;
    public final int position;
    public final ObservableField<Boolean> selected;
    public final BindingCommand selectCommand;

    public ReplaceColorItemVM(ReplaceColorViewModel viewModel, int i, int i2) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.position = i;
        this.selected = new ObservableField<>(false);
        this.selectCommand = new BindingCommand(new ReplaceColorSelectAction(viewModel, i2, this));
    }
}
