/*
 * Callback whose call does nothing, used where a command must exist but has no effect.
 */
package app.image.tools;

import app.binding.command.VoidCallback;

public final class NoOpAction implements VoidCallback {
    public NoOpAction() {
    }

    @Override
    public void call() {
    }
}
