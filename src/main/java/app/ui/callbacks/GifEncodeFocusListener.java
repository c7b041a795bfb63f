/*
 * Watches focus changes across the GIF-encode screen's view tree. It tests only the view gaining
 * focus, view2, for being an EditText, and ignores the view losing focus.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;

public final class GifEncodeFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final GifEncodeUI ui;

    public GifEncodeFocusListener(GifEncodeUI gifEncodeUI) {
        this.ui = gifEncodeUI;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        int i = GifEncodeUI.$stable;
        if (view2 instanceof EditText) {
            EditText editText = (EditText) view2;
            this.ui.getClass();
        }
    }
}
