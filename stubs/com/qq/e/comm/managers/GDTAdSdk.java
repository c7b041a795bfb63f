// Stand-in for the GDT (Tencent Ads) SDK's com.qq.e.comm.managers.GDTAdSdk: init and start succeed.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
