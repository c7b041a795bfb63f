/*
 * Toggles the select-all flag of the GifDecodeViewModel and then copies the new value onto every
 * GifItemViewModel in its item list.
 */
package app.image.tools;

import app.binding.command.VoidCallback;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Iterator;
import java.util.Objects;

@SuppressWarnings("unused")
public final class GifDecodeToggleAction implements VoidCallback {

    public final GifDecodeViewModel viewModel;

    public GifDecodeToggleAction(final GifDecodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        GifDecodeViewModel viewModel = this.viewModel;
        // Only an explicit false turns into true; both true and a null value become false.
        if (Objects.equals(viewModel.selectAll.get(), false)) {
            viewModel.selectAll.set(true);
        } else {
            viewModel.selectAll.set(false);
        }

        // 刷新状态
        for (Iterator<MultiItemViewModel> it = viewModel.items.iterator(); it.hasNext(); ) {
            MultiItemViewModel model = it.next();
            if (model instanceof GifItemViewModel) {
                ((GifItemViewModel) model).selected.set(viewModel.selectAll.get());
            }
        }
    }
}
