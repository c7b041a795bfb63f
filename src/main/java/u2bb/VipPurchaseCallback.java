/*
 * Handles the outcome of a VIP purchase request on the VIP view model. Both the message path and
 * the success path close the dialog and set vipFlagField to TRUE.
 */
package u2bb;

import com.dratefen.toolbox.mvvm.vm.VipVM;
import data.PurchaseResult;
import app.error.ErrorHandler;

public final class VipPurchaseCallback extends ErrorHandler {

    public final VipVM vm;

    @Override
    public final void showMessage(String str) {
        VipVM vipVM = vm;
        vipVM.dismissDialog();
        // The base handler shows the message only after the dialog is closed.
        super.showMessage(str);
        vipVM.vipFlagField.set(Boolean.TRUE);
    }

    @Override
    public final void onSuccess(Object obj) {
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        u796.u52a.ֈ(purchaseResult, "result");
        VipVM vipVM = vm;
        vipVM.vipFlagField.set(Boolean.TRUE);
        vipVM.dismissDialog();
        // The purchase result is delivered through errorEvent; obj must be a PurchaseResult, or
        // the cast throws.
        vipVM.errorEvent.setValue(purchaseResult);
    }

    public VipPurchaseCallback(VipVM vipVM) {
        this.vm = vipVM;
    }
}
