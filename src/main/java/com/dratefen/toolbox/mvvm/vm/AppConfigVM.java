package com.dratefen.toolbox.mvvm.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import app.image.tools.ConfigResultCallback;
import app.image.tools.ItemBinder;
import app.net.api.UserRepository;
import app.network.RequestHelper;
import binding.adapter.ItemBinding;

/**
 * The operator config screen (account 10004): the daily free-run count, the ad and reward-video
 * switches, and one row per channel. The binding, the callbacks and the result handlers name the
 * same fields differently, so each name below is the same object.
 */
public final class AppConfigVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField<String> version = new ObservableField<>("");
    public final ObservableField<String> runCount = this.version;
    public final ObservableField<String> labelText = this.version;
    public final ObservableField<String> text = this.version;
    /** Switches are on when the server's value is 0. */
    public final ObservableField<Boolean> adEnable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> iconSelected = this.adEnable;
    public final ObservableField<Boolean> toggleA = this.adEnable;
    public final ObservableField<Boolean> rewardVideoEnable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> arrowSelected = this.rewardVideoEnable;
    public final ObservableField<Boolean> toggleB = this.rewardVideoEnable;
    public final ObservableArrayList items = new ObservableArrayList();
    public final ItemBinding itemBinding = ItemBinding.of(new ItemBinder(10));
    /** Set with the setting type whose value is to be typed in (1: the free-run count). */
    public final SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

    public AppConfigVM() {
        super(new UserRepository());
        // the channel rows (ConfigResultCallback 0), and the run count and switches as this
        // channel's config has them (1)
        RequestHelper.request(() -> RequestHelper.getApiService().getAppInfo(), new ConfigResultCallback(0, this), null, this, 52);
        RequestHelper.request(() -> RequestHelper.getApiService().fetchChannelKey(App.Companion.getString(R.string.channel)),
                new ConfigResultCallback(1, this), null, this, 52);
    }

    /** The value to send for a switch tap: an on switch (TRUE) is turned off (1), else on (0). */
    public static int toggleValue(AppConfigVM vm, ObservableField field) {
        return Boolean.TRUE.equals(field.get()) ? 1 : 0;
    }

    public final void hideLoading() {
        dismissDialog();
    }

    public final void refresh() {
        dismissDialog();
    }
}
