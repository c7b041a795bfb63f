package app.rx.tasks;

import app.ui.click.ViewClickDisposable;

/**
 * RxBinding's {@code MainThreadDisposable} dispose step, run on the main thread: detaches a click
 * listener from its view. The int is the R8 merge id (1, the only one used).
 */
public final class DisposeTask implements Runnable {
    public final Object target;
    public final int kind;

    public DisposeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ViewClickDisposable) target).view.setOnClickListener(null);
    }
}
