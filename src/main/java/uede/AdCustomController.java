/*
 * Privacy controller for the TT ad SDK. It refuses Wi-Fi state, phone state and Android ID access,
 * and refuses OAID through NoOaidPrivacyConfig. In place of that access it supplies identifiers
 * from PreferencesStore. getAndroidId fills app_android_id from system settings, and getDevOaid
 * copies that stored value into app_oa_id. For this reason getDevOaid yields an empty OAID unless
 * getAndroidId has already stored an ID.
 */
package uede;

import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.dratefen.toolbox.app.App;
import app.common.Intrinsics;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

public final class AdCustomController extends TTCustomController {
    public static final int $stable = 8;
    /**
     * Set after the first getAndroidId pass that found the store blank; later blank passes return
     * the stored blank value instead of reading settings again.
     */
    public boolean androidIdReported;
    /**
     * Set after the first getDevOaid pass that found the store blank; later blank passes return
     * the stored blank value without copying again.
     */
    public boolean oaidReported;

    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        return new NoOaidPrivacyConfig();
    }

    @Override
    public final String getDevOaid() {
        String stringOrEmpty;
        var oaid = PreferencesStore.getString("app_oa_id");
        if (oaid == null) {
            oaid = "";
        }
        // A non-blank stored OAID is returned directly; only a missing or blank value reaches the
        // fallback.
        if (!StringUtils.isNotBlank(oaid)) {
            if (!this.oaidReported) {
                stringOrEmpty = PreferencesStore.getString("app_android_id");
                if (stringOrEmpty == null) {
                    stringOrEmpty = "";
                }

                // Persists the copied Android ID as the OAID so the next call takes the direct
                // path when the copy is non-blank.
                PreferencesStore.putString2("app_oa_id", stringOrEmpty);
            } else {
                stringOrEmpty = oaid;
            }

            Logger.logError("----------获取DevOaid:" + this.oaidReported + ",devOaId:" + stringOrEmpty);
            this.oaidReported = true;
            oaid = stringOrEmpty;
        }

        return oaid;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public final String getAndroidId() {
        var storedId = PreferencesStore.getString("app_android_id");
        if (storedId == null) {
            storedId = "";
        }
        if (!StringUtils.isNotBlank(storedId)) {
            String androidId;
            if (!this.androidIdReported) {
                // Reads android_id from Settings.System and stores it, so later calls return it
                // from preferences without querying settings.
                androidId = Settings.System.getString(App.Companion.getContext().getContentResolver(), "android_id");
                Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                PreferencesStore.putString2("app_android_id", androidId);
            } else {
                androidId = storedId;
            }

            Logger.logError("----------获取AndroidId:" + this.androidIdReported + ",androidId：" + androidId);
            this.androidIdReported = true;
            storedId = androidId;
        }

        return storedId;
    }
}
