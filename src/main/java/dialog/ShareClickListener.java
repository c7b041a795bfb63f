package dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.dialog.ContactServiceDialog;
import com.dratefen.toolbox.mvvm.dialog.ShareTextDialog;
import com.ms.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import android.app.Activity;

import app.adapter.OnItemClickListener;
import app.image.AppUtils;
import app.util.ContextHolder;
import app.util.ToastHelper;

/**
 * Item taps of the share sheets. Kind 0 (ContactServiceDialog): QQ opens a chat with the service
 * QQ in the QQ app, e-mail (or QQ without the app) copies the address. Kind 1 (ShareTextDialog):
 * WeChat friend or moments get the text through the WeChat SDK, copy copies it, QQ and QZone hand
 * it to the QQ app.
 */
public final class ShareClickListener implements OnItemClickListener {
    public final Object dialog;
    public final int kind;

    public ShareClickListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (this.kind == 0) {
            ContactServiceDialog contact = (ContactServiceDialog) this.dialog;
            String qq = ContextHolder.getString2(R.string.qq_service);
            if (item == ContactItem.QQ && open(contact.getActivity(), new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)))) {
                contact.dismiss();
                return;
            }
            AppUtils.copyToClipboard(item == ContactItem.QQ ? qq : ContextHolder.getString2(R.string.qq_email));
            ToastHelper.showResource(R.string.text_copy_success);
            contact.dismiss();
            return;
        }
        ShareTextDialog share = (ShareTextDialog) this.dialog;
        Activity activity = share.getActivity();
        if (item == ShareTextItem.COPY) {
            AppUtils.copyToClipboard(share.text);
            ToastHelper.showResource(R.string.text_copy_success);
        } else if (item == ShareTextItem.WX || item == ShareTextItem.TIMELINE) {
            IWXAPI api = App.Companion.getWxApi(activity);
            if (!api.isWXAppInstalled()) {
                ToastHelper.showResource(R.string.weixin_not_install);
                return;
            }
            WXTextObject textObject = new WXTextObject();
            textObject.text = share.text;
            WXMediaMessage message = new WXMediaMessage(textObject);
            message.description = share.text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "text" + System.currentTimeMillis();
            req.message = message;
            req.scene = item == ShareTextItem.WX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share.text).setPackage("com.tencent.mobileqq");
            if (!open(activity, send)) {
                ToastHelper.showResource(R.string.tips_install_qq);
                return;
            }
        }
        share.dismiss();
    }

    private static boolean open(Activity activity, Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
