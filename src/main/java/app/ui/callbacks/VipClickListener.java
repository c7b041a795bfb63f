package app.ui.callbacks;

import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.dialog.LoginDialog;
import com.dratefen.toolbox.mvvm.ui.VipUI;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.action.ActionRunner;
import data.PurchaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * VipUI's event handlers. Kind 0 (purchaseEvent, not signed in): the login dialog, whose WeChat
 * button runs ActionRunner 24. Kind 1 (the order came back): hands the order to WeChat Pay.
 */
public final class VipClickListener implements Function1 {
    public final VipUI ui;
    public final int kind;

    public VipClickListener(VipUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                new LoginDialog(this.ui, new ActionRunner(this.ui, 24)).show();
                break;
            default:
                PurchaseResult order = (PurchaseResult) obj;
                PayReq req = new PayReq();
                req.appId = order.getAppId();
                req.partnerId = order.getPartnerId();
                req.prepayId = order.getPrepayId();
                req.packageValue = order.getPackageValue();
                req.nonceStr = order.getNonceStr();
                req.timeStamp = order.getTimeStamp();
                req.sign = order.getSign();
                App.Companion.getWxApi(this.ui).sendReq(req);
                break;
        }
        return Unit.INSTANCE;
    }
}
