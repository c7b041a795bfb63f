/*
 * Immutable bundle of the activity, progress bar and dialog. The update download hands it to both
 * its task mapper and its result dispatcher, so all three travel as one object.
 */
package app.listener;

import android.app.Activity;
import android.widget.ProgressBar;

import app.dialog.BaseDialog;

public final class DownloadHolder {

    public final Activity activity;
    public final ProgressBar progressBar;
    public final BaseDialog dialog;

    public DownloadHolder(Activity activity, ProgressBar progressBar, BaseDialog baseDialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = baseDialog;
    }
}
