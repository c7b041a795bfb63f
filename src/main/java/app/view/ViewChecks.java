package app.view;

import android.view.View;
import android.widget.Button;

/**
 * View checks of the dialog layouts.
 */
public final class ViewChecks {

    /**
     * True for a view that is there and VISIBLE; a button must also have a label.
     */
    public static boolean isVisible(View view) {
        if (view instanceof Button) {
            return view.getVisibility() == View.VISIBLE && ((Button) view).getText().toString().trim().length() > 0;
        }
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
