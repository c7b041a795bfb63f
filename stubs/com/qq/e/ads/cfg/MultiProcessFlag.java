// Stand-in for the GDT SDK's com.qq.e.ads.cfg.MultiProcessFlag.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean b) {
        multiProcess = b;
    }
}
