/*
 * Backup splash request info fixed to the pangle network, with the two given strings passed
 * through.
 */
package uede;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class PangleSplashRequestInfo extends MediationSplashRequestInfo {
    public PangleSplashRequestInfo(String str, String str2) {
        super("pangle", str, str2, "");
    }
}
