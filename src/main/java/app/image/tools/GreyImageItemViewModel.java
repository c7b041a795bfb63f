/*
 * Item view model whose single click command runs GreyImageDelegateAction, so tapping any item
 * triggers the owning GreyImageVM's confirmCommand.
 */
package app.image.tools;

import command.BindingCommand;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

// 子 ViewModel ──────────────────────────────────────────────────────────────

public final class GreyImageItemViewModel extends MultiItemViewModel {
    public final BindingCommand clickCommand;

    @Override
    public final int getLayoutId() {
        // Every instance reports the same layout id 1, so all items share one item type.
        return 1;
    }

    public GreyImageItemViewModel(final GreyImageVM viewModel) {
        super(viewModel);
        u796.u52a.ֈ(viewModel, "viewModel");
        // Command
        clickCommand = new BindingCommand(new GreyImageDelegateAction(viewModel));
    }
}
