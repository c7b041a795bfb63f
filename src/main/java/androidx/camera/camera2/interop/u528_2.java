package androidx.camera.camera2.interop;

import android.content.Intent;

import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.SplashUI;

/**
 * Runs after the splash ad ends. A click took the user to the ad, so the splash goes on to
 * MainUI when it is resumed; otherwise (closed, or no ad) it goes on to MainUI now, once.
 */
public final class u528_2 implements Runnable {
    public final boolean clicked;
    public final SplashUI ui;

    public u528_2(boolean clicked, SplashUI ui) {
        this.clicked = clicked;
        this.ui = ui;
    }

    @Override
    public final void run() {
        if (this.clicked) {
            this.ui.startOnResume = true;
        } else if (!this.ui.isFinishing()) {
            this.ui.startActivity(new Intent(this.ui, MainUI.class));
            this.ui.finish();
        }
    }
}
