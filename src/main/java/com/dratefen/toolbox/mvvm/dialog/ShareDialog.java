package com.dratefen.toolbox.mvvm.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.DialogShareBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ShareAdapter;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.materialdialogs.BottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.adapter.OnItemClickListener;
import app.image.AppUtils;
import app.listener.ShareChannelWhenMappings;
import app.listener.ViewClickListener;
import app.util.ToastHelper;
import arrays.ArrayUtils;
import dialog.ShareItem;
import share.ShareChannel;

/**
 * Share sheet for the app itself: WeChat friend or moments get the app's store page, copy copies
 * its link.
 */
public final class ShareDialog extends BottomSheet<DialogShareBinding> implements OnItemClickListener {
    /** The store page AppUtils.openAppMarket falls back to. */
    private static final String APP_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.dratefen.toolbox";

    public final FragmentActivity activity;
    public final ShareAdapter adapter;

    public ShareDialog(FragmentActivity activity) {
        super(activity, R.layout.dialog_share);
        this.activity = activity;
        this.adapter = new ShareAdapter();
        DialogShareBinding binding = (DialogShareBinding) this.binding;
        binding.rvShare.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvShare.setAdapter(adapter);
        adapter.setList(ArrayUtils.toList(ShareChannel.values()));
        getBehavior().setHideable(false);
        binding.tvCancel.setOnClickListener(new ViewClickListener(this, 4));
        adapter.onItemClickListener = this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareItem item = (ShareItem) adapter.getItem(position);
        switch (ShareChannelWhenMappings.$EnumSwitchMapping$0[item.ordinal()]) {
            case 1:
            case 2:
                IWXAPI api = App.Companion.getWxApi(activity);
                if (!api.isWXAppInstalled()) {
                    ToastHelper.showResource(R.string.weixin_not_install);
                    return;
                }
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = APP_URL;
                WXMediaMessage message = new WXMediaMessage(page);
                message.title = activity.getString(R.string.app_name);
                message.description = activity.getString(R.string.text_share_app);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                req.scene = item == ShareChannel.WX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
                break;
            default:
                AppUtils.copyToClipboard(APP_URL);
                ToastHelper.showResource(R.string.text_copy_success);
                break;
        }
        dismiss();
    }
}
