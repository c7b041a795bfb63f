/*
 * Submits the typed examine version for a channel through requestAd, and sends nothing when the
 * text is empty or not a whole number.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.request.AdConfigRequest;
import app.util.StringUtils;

public final class ExamineVersionCommand implements VoidCallback {

    public final ChannelItemVM scoreboardItem;

    public ExamineVersionCommand(ChannelItemVM channelItemVM) {
        this.scoreboardItem = channelItemVM;
    }

    @Override
    public final void call() {
        ChannelItemVM channelItemVM = this.scoreboardItem;
        String value = (String) channelItemVM.examineVersionText.get();
        if (StringUtils.isNullOrEmpty(value)) {
            return;
        }
        AdConfigRequest cmd = new AdConfigRequest(channelItemVM.channelInfo.getId());
        Intrinsics.checkNotNull(value);
        long examineVersion;
        try {
            // Long.parseLong accepts only an optional sign and digits, so "12" sends 12. Input
            // such as "1.2", " 12" or a value beyond the long range returns before requestAd, and
            // the request built above is dropped.
            examineVersion = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return;
        }
        cmd.setExamineVersion(examineVersion);
        channelItemVM.requestAd(cmd);
    }
}
