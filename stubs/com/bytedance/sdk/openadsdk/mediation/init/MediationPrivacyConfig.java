// Stand-in for the Pangle mediation SDK's
// com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig (the SDK's defaults).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isCanUseOaid() {
        return true;
    }
}
