// Stand-in for the Pangle mediation SDK's
// com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isCanUseOaid();
}
