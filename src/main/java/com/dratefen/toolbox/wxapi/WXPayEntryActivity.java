package com.dratefen.toolbox.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dratefen.toolbox.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.event.Event;
import app.util.EventBroadcaster;

/**
 * WeChat Pay's way back into the app (the WeChat SDK starts <package>.wxapi.WXPayEntryActivity):
 * a paid order is posted as "wx.pay.finish" (VipUI closes, the home screen fetches the user
 * again; VIP itself comes only from the server's user record).
 */
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.Companion.getWxApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBroadcaster.postEvent(new Event("wx.pay.finish"));
        }
    }
}
