/*
 * List item for one ad channel configuration in AppConfigVM. It exposes the AdConfig values as
 * observable fields for data binding, plus four commands that act on this item. The constructor
 * converts the integer flags to display values once. requestAd sends an AdConfigRequest while the
 * parent view model shows its loading state, and UiCallbackDispatcher and UiEventHandler receive
 * the outcome.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.AppConfigVM;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import app.action.ActionRunner;
import command.BindingCommand;
import app.cache.UiEventHandler;
import app.collage.UiCallbackDispatcher;
import app.common.Intrinsics;
import app.model.AdConfig;
import app.network.RequestHelper;
import app.request.AdConfigRequest;

public final class ChannelItemVM extends MultiItemViewModel {
    public static final int $stable = 8;
    /**
     * Kept as given; the observable fields below are values derived from it at construction and
     * are not linked back to it.
     */
    public final AdConfig channelInfo;
    public final ObservableField channelName;
    public final ObservableField enabled;
    public final ObservableField nightEnabled;
    public final ObservableField examineVersionText;
    public final ObservableField adTypeName;
    public final BindingCommand loadCommand;
    public final BindingCommand adCommand;
    public final BindingCommand shareCommand;
    public final BindingCommand detailCommand;

    public ChannelItemVM(AppConfigVM viewModel, AdConfig item) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(item, "item");
        this.channelInfo = item;
        this.channelName = new ObservableField(item.getChannel());
        Integer enable = item.getEnable();
        // A flag value of 0 means enabled: 0 gives true, while 1 or null gives false. The night
        // flag below follows the same rule.
        this.enabled = new ObservableField(enable != null && enable.intValue() == 0);
        Integer nightEnable = item.getNightEnable();
        this.nightEnabled = new ObservableField(nightEnable != null && nightEnable.intValue() == 0);
        // getExamineVersion must not return null here, since toString is called on it directly.
        this.examineVersionText = new ObservableField(item.getExamineVersion().toString());
        Integer adType = item.getAdType();
        // An adType of 1 selects the second label; null or any other value selects the first.
        this.adTypeName = new ObservableField((adType == null || adType.intValue() != 1) ? "穿山甲" : "腾讯优量汇");
        // Each command wraps a callback built with this item. In order, the four commands are
        // backed by EnableToggleCommand, AdTypeToggleCommand, ExamineVersionCommand and
        // NightModeCommand.
        this.loadCommand = new BindingCommand(new EnableToggleCommand(this));
        this.adCommand = new BindingCommand(new AdTypeToggleCommand(this));
        this.shareCommand = new BindingCommand(new ExamineVersionCommand(this));
        this.detailCommand = new BindingCommand(new NightModeCommand(this));
    }

    public final void requestAd(AdConfigRequest adConfigRequest) {
        BaseViewModel model = viewModel;
        // Loading is shown on the parent view model before the request starts.
        BaseViewModel.showLoading(model);
        RequestHelper.request(new ActionRunner(adConfigRequest, 26), new UiCallbackDispatcher(8, this, adConfigRequest), new UiEventHandler(this, 11), model, 48);
    }

}
