package com.dratefen.toolbox.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dratefen.toolbox.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.event.Event;
import app.util.EventBroadcaster;

/**
 * WeChat's way back into the app (the WeChat SDK starts <package>.wxapi.WXEntryActivity): the
 * SDK reads WeChat's answer from the intent, and a sign-in answer's code is posted as
 * "wx.login.code" (LoginUI and VipUI sign in with it; a refused or cancelled sign-in has none).
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp) {
            EventBroadcaster.postEvent(new Event("wx.login.code", ((SendAuth.Resp) resp).code));
        }
    }
}
