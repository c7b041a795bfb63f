package androidx.camera.core.impl;

import com.dratefen.toolbox.mvvm.ui.LoadADUI;

/**
 * One Runnable for several posted tasks; kind picks the task and the type of target.
 */
public final class u52a implements Runnable {
    public final Object target;
    public final int kind;

    public u52a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The resume splash ad has ended: close its screen.
            case 12:
                ((LoadADUI) this.target).finish();
                break;
        }
    }
}
