/*
 * Guard that runs before posting 2 to IdCardImageVM.saveEvent. The front path is tested first,
 * then the back path, and the first one for which u640.u620_2.ԩ returns true shows its select
 * prompt and stops.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

public final class FrontBackCheckAction implements VoidCallback {
    public final IdCardImageVM vm;

    public FrontBackCheckAction(IdCardImageVM vm) {
        this.vm = vm;
    }

    @Override
    public void call() {
        IdCardImageVM viewModel = this.vm;
        if (u640.u620_2.ԩ(viewModel.frontImagePath)) {
            u640.u781_2.Ϳ(R.string.txt_select_front);
        } else if (u640.u620_2.ԩ(viewModel.backImagePath)) {
            u640.u781_2.Ϳ(R.string.txt_select_back);
        } else {
            viewModel.saveEvent.setValue(2);
        }
    }
}
