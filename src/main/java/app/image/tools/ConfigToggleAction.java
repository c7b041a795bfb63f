/*
 * Button action on AppConfigVM, chosen by type. Type 1 emits refreshEvent. Types 2 and 5 flip the
 * ad flag or the reward-video flag through AppConfigVM.toggleValue and send the new value with
 * ConfigFetchTask. Any other type does nothing.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.AppConfigVM;

import app.binding.command.VoidCallback;
import app.crop.aspect.PlacementAction;
import app.network.RequestHelper;

public final class ConfigToggleAction implements VoidCallback {

    public final int type;
    public final AppConfigVM viewModel;

    public ConfigToggleAction(int i, AppConfigVM appConfigVM) {
        this.type = i;
        this.viewModel = appConfigVM;
    }

    @Override
    public final void call() {
        AppConfigVM appConfigVM = this.viewModel;
        int i = this.type;
        if (i == 1) {
            // The event carries the type itself, so observers receive 1.
            appConfigVM.refreshEvent.setValue(Integer.valueOf(i));
            return;
        }
        ObservableField field;
        if (i == 2) {
            field = appConfigVM.adEnable;
        } else if (i == 5) {
            field = appConfigVM.rewardVideoEnable;
        } else {
            return;
        }
        // The returned integer is both the value sent in the request and the value handed to
        // PlacementAction along with the type.
        int value = AppConfigVM.toggleValue(appConfigVM, field);
        appConfigVM.showDialog("请稍后...");
        RequestHelper.request(new ConfigFetchTask(i, value), new PlacementAction(appConfigVM, i, value), null, appConfigVM, 52);
    }
    
}
