/*
 * Turns Android text edits into a CallbackHolder call: after each change, the whole text goes to
 * callback.call as a String. The before-change and on-change hooks only pass their arguments to
 * u796.u52a.ֈ.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.command.CallbackHolder;

public final class TextWatcherCallback implements TextWatcher {
    public final CallbackHolder callback;

    public TextWatcherCallback(final CallbackHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        u796.u52a.ֈ(editable, "editable");
        // The holder is read once into a local; if it is null, edits are ignored.
        CallbackHolder c = callback;
        if (c != null) {
            c.callback.call(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        u796.u52a.ֈ(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        u796.u52a.ֈ(text, "text");
    }
}
