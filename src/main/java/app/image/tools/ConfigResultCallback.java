package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.AppConfigVM;

import java.util.List;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.json.JsonUtil;
import app.model.AdConfig;
import app.model.RemoteConfig;
import app.util.StringUtils;
import functional.callback.Callback1;

/**
 * One class serves two handlers. Type 0 takes the config list, and any other type takes an encoded
 * remote-config string.
 */
public final class ConfigResultCallback implements Callback1 {

    public final int type;
    public final AppConfigVM viewModel;

    public ConfigResultCallback(int i, AppConfigVM appConfigVM) {
        this.type = i;
        this.viewModel = appConfigVM;
    }

    @Override
    public final Object invoke(Object obj) {
        AppConfigVM appConfigVM = this.viewModel;
        switch (this.type) {
            case 0:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Rows are appended and existing items are kept, so each call adds to the list.
                if (!it.isEmpty()) {
                    for (AdConfig adConfig : (List<AdConfig>) it) {
                        appConfigVM.items.add(new ChannelItemVM(appConfigVM, adConfig));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // An empty payload leaves all three fields unchanged.
                if (!StringUtils.isNullOrEmpty(str)) {
                    // The payload is Base64 text wrapping JSON for RemoteConfig.
                    RemoteConfig remoteConfig = (RemoteConfig) JsonUtil.fromJson(RemoteConfig.class, com.bumptech.glide.ResponseDecoder.decode(str));
                    appConfigVM.runCount.set(String.valueOf(remoteConfig.getRunCount()));
                    ObservableField<Boolean> observableField = appConfigVM.adEnable;
                    Integer adEnable = remoteConfig.getAdEnable();
                    // Both switches use the channel-row rule: 0 means on, and null or any other
                    // value means off.
                    observableField.set(Boolean.valueOf(adEnable != null && adEnable.intValue() == 0));
                    ObservableField<Boolean> observableField2 = appConfigVM.rewardVideoEnable;
                    Integer rewardVideoEnable = remoteConfig.getRewardVideoEnable();
                    observableField2.set(Boolean.valueOf(rewardVideoEnable != null && rewardVideoEnable.intValue() == 0));
                }
                return UnitValue.INSTANCE;
        }
    }
    
}
