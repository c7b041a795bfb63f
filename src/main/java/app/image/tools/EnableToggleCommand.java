/*
 * Sends a channel's enabled state to requestAd as an AdConfigRequest for that channel id.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.request.AdConfigRequest;

public final class EnableToggleCommand implements VoidCallback {

    public final ChannelItemVM scoreboardItem;

    public EnableToggleCommand(ChannelItemVM channelItemVM) {
        this.scoreboardItem = channelItemVM;
    }

    @Override
    public final void call() {
        ChannelItemVM channelItemVM = this.scoreboardItem;
        // The flag is not inverted here: the field's current value goes out as 1 for TRUE and 0
        // for FALSE or null.
        int i = Intrinsics.areEqual(channelItemVM.enabled.get(), Boolean.TRUE) ? 1 : 0;
        AdConfigRequest cmd = new AdConfigRequest(channelItemVM.channelInfo.getId());
        cmd.setEnable(i);
        channelItemVM.requestAd(cmd);
    }
}
