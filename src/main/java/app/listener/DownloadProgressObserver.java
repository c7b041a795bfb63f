package app.listener;

import android.app.Activity;
import android.widget.ProgressBar;

import app.net.callback.BaseObserver;

/**
 * Observer that sets a progress bar to the value fixed at construction each time data arrives. It
 * skips the update once the activity is finishing or destroyed.
 */
public final class DownloadProgressObserver extends BaseObserver {

    public final Activity activity;
    public final ProgressBar progressBar;
    public final int progress;

    public DownloadProgressObserver(Activity activity, ProgressBar progressBar, int i) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.progress = i;
    }

    @Override 
    public void onData(Object data) {
        Integer num = (Integer) data;
        Activity activity = this.activity;
        // Avoids touching views that belong to an activity that is closing or already gone.
        if (!activity.isFinishing() && !activity.isDestroyed()) {

            progressBar.setProgress(progress);

        }
    }
}
