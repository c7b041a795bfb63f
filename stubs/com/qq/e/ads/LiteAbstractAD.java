// Stand-in for the GDT SDK's com.qq.e.ads.LiteAbstractAD: an ad that loads and answers "no ad"
// on its listener after the load call returns; no ad is ever valid.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public abstract class LiteAbstractAD {
    protected static void answerNoAd(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected static AdError noAd() {
        return new AdError(AdError.NO_AD, "no ad");
    }

    public boolean isValid() {
        return false;
    }
}
