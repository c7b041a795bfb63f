/*
 * Toggles a channel's ad type and sends the change through the channel item's requestAd.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.request.AdConfigRequest;

public final class AdTypeToggleCommand implements VoidCallback {

    public final ChannelItemVM scoreboardItem;

    public AdTypeToggleCommand(ChannelItemVM channelItemVM) {
        this.scoreboardItem = channelItemVM;
    }

    @Override
    public final void call() {
        ChannelItemVM channelItemVM = this.scoreboardItem;
        boolean z = true;
        Integer adType = channelItemVM.channelInfo.getAdType();
        // Only a stored type of exactly 1 switches to 0; null, 0 or any other number sends 1, so a
        // type of 2 becomes 1.
        if (adType != null && adType.intValue() == 1) {
            z = false;
        }
        // The request carries only the channel id and the new ad type.
        AdConfigRequest cmd = new AdConfigRequest(channelItemVM.channelInfo.getId());
        cmd.setAdType(z ? 1 : 0);
        channelItemVM.requestAd(cmd);
    }
}
