package app.image;

/** The analytics helper object; its event call is written out at the call site (VipPayCommand). */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
}
