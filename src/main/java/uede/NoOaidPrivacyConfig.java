/*
 * Mediation privacy config that reports OAID use as not allowed.
 */
package uede;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class NoOaidPrivacyConfig extends MediationPrivacyConfig {
    @Override
    public final boolean isCanUseOaid() {
        return false;
    }
}
