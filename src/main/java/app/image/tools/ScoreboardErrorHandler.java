/*
 * Error callback whose behaviour depends on type. Every type dismisses the dialog. Type 0 also
 * finishes the page when the error is an ApiException with code 1008.
 */
package app.image.tools;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.network.ApiException;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.BaseViewModel;
import functional.callback.Callback1;

public final class ScoreboardErrorHandler implements Callback1
{
    public final int type;
    public final BaseViewModel viewModel;

    public ScoreboardErrorHandler(ScoreboardListVM viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object v) {
        switch (type) {
            case 0: {
                Throwable it = (Throwable) v;
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.dismissDialog();
                // Other exceptions, or other codes, leave the page open.
                if (it instanceof ApiException && ((ApiException) it).code == 1008) {
                    viewModel.finish();
                }
                return UnitValue.INSTANCE;
            }
            // Any type other than 0 gets this same handling.
            case 1: {
                Intrinsics.checkNotNullParameter((Throwable) v, "it");
                viewModel.dismissDialog();
                return UnitValue.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Throwable) v, "it");
                viewModel.dismissDialog();
                return UnitValue.INSTANCE;
            }
        }
    }
}
