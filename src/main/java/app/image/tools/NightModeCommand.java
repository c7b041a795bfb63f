/*
 * Sends a channel's night-mode flag to requestAd as an AdConfigRequest for that channel id.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.request.AdConfigRequest;

public final class NightModeCommand implements VoidCallback {

    public final ChannelItemVM scoreboardItem;

    public NightModeCommand(ChannelItemVM channelItemVM) {
        this.scoreboardItem = channelItemVM;
    }

    @Override
    public final void call() {
        ChannelItemVM channelItemVM = this.scoreboardItem;
        // The current field value is sent as is, not inverted: TRUE gives 1, while FALSE or null
        // gives 0.
        int i = Intrinsics.areEqual(channelItemVM.nightEnabled.get(), Boolean.TRUE) ? 1 : 0;
        AdConfigRequest cmd = new AdConfigRequest(channelItemVM.channelInfo.getId());
        cmd.setNightEnable(i);
        channelItemVM.requestAd(cmd);
    }
}
