package helper;

/** The Umeng set-up holder that SplashUI.initSdks takes before it calls UMConfigure.init. */
public final class UmengHelper {
    public static final UmengHelper INSTANCE = new UmengHelper();

    private UmengHelper() {
    }
}
