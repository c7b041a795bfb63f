/*
 * Tells whether a dialog's action area needs showing. It returns false for a null layout;
 * otherwise it returns true if at least one button is visible or the checkbox prompt is visible.
 */
package app.dialog;

import com.ms.materialdialogs.internal.button.DialogActionButtonLayout;

import app.view.ViewChecks;

public abstract class ButtonUtils {
    public static final boolean shouldShowButtons(DialogActionButtonLayout layout) {
        return layout != null && (!(layout.getVisibleButtons().length == 0) || ViewChecks.isVisible(layout.getCheckBoxPrompt()));
    }
}
