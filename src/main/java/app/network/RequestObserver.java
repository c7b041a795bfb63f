/*
 * Receives the result of a RequestHelper call. A success value goes to nextAction. On an error,
 * the error callback runs first and then the base ErrorHandler handling. After that, any loading
 * dialog of the view model is dismissed. An ApiException with code 1009 then opens VipUI, and it
 * also finishes the view model's page when showVipOnError was requested.
 */
package app.network;

import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.ms.mvvmpower.base.BaseViewModel;

import app.error.ErrorHandler;

import functional.callback.Callback1;

public final class RequestObserver extends ErrorHandler {
    /**
     * Set from bit 0x10 of RequestHelper's flag; it only matters together with code 1009 and a
     * non-null view model.
     */
    public final boolean showVipOnError;

    public RequestObserver(kotlin.jvm.functions.Function1 callback1, Callback1 callback2, BaseViewModel baseViewModel, boolean z) {
        this.nextAction = callback1;
        this.errorAction = callback2;
        this.viewModel = baseViewModel;
        this.showVipOnError = z;
    }

    public final kotlin.jvm.functions.Function1 nextAction;

    public final Callback1 errorAction;

    public final BaseViewModel viewModel;

    @Override
    public final void onError(Throwable throwable) {
        // The caller's callback runs before the base handling and the dialog dismissal.
        this.errorAction.invoke(throwable);
        super.onError(throwable);
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.dismissDialog();
        }
        // Other throwable types get no VIP handling.
        if (!(throwable instanceof ApiException)) {
            return;
        }
        // code 1009 opens the VIP page
        if (((ApiException) throwable).code == 1009) {
            if (baseViewModel != null) {
                baseViewModel.startActivity(VipUI.class, null);
            }
            // Both steps need the view model, so with a null view model code 1009 does nothing
            // beyond the callbacks.
            if (this.showVipOnError && baseViewModel != null) {
                baseViewModel.finish();
            }
        }
    }

    @Override
    public final void onSuccess(Object response) {
        this.nextAction.invoke(response);
    }
}
