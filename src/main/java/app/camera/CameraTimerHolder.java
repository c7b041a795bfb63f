package app.camera;

import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ID-card camera's background work: the thread pictures are taken and saved on, and the
 * timer of a pending autofocus.
 */
public final class CameraTimerHolder {
    public static Timer focusTimer;
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private CameraTimerHolder() {
    }
}
