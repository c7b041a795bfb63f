package app.listener;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.ms.mvvmpower.base.BaseActivity;

import app.data.model.VersionInfo;
import app.dialog.BaseDialog;
import app.image.AppUtils;
import app.task.GifDecodeTask;
import app.source.ImageSource;
import app.image.ResultDispatcher;
import app.image.StableMarker;
import app.image.TaskMapper;
import app.util.ColorSpaceHolder;
import app.util.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the update dialog's download button. It resets the version_tips_update flag, then either
 * opens the app market when the channel resource matches the literal checked below, or starts an
 * in-app download. For the download, the button row is hidden, the progress bar is shown, and the
 * URL and version go into a task. That task runs on the scheduler from ColorSpaceHolder, and its
 * results go to a dispatcher holding the same DownloadHolder.
 */
public final class UpdateDownloadClickListener implements View.OnClickListener {

    public final Activity activity;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final VersionInfo update;
    public final BaseDialog dialog;

    public UpdateDownloadClickListener(BaseActivity baseActivity, LinearLayout linearLayout, ProgressBar progressBar, VersionInfo versionInfo, BaseDialog baseDialog) {
        this.activity = baseActivity;
        this.layout = linearLayout;
        this.progressBar = progressBar;
        this.update = versionInfo;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is cleared before either path, so it is reset whichever way the click goes.
        PreferencesStore.putBoolean("version_tips_update", false);
        AppUtils.INSTANCE.getClass();
        String channel = App.Companion.getString(R.string.channel);
        if (Intrinsics.areEqual(channel, "google")) {
            AppUtils.openAppMarket(this.activity);
            return;
        }
        // The button row is hidden and the progress bar shown before the download begins.
        this.layout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        StableMarker stableMarker = StableMarker.INSTANCE;
        VersionInfo versionInfo = this.update;
        String url = versionInfo.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String version = versionInfo.getVersion();
        Intrinsics.checkNotNullExpressionValue(version, "getVersion(...)");
        // One holder is shared by the mapper and the dispatcher, so both reach the same activity,
        // progress bar and dialog.
        DownloadHolder downloadHolder = new DownloadHolder(this.activity, this.progressBar, this.dialog);
        stableMarker.getClass();
        ImageSource imageSource = ImageSource.fromUrl(url);
        TaskMapper taskMapper = new TaskMapper(0, version, downloadHolder);
        // subscribeOn sets where the task's work runs, and subscribe attaches the dispatcher that
        // receives its results.
        new GifDecodeTask(imageSource, taskMapper, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new ResultDispatcher(downloadHolder, 0));
    }
}
