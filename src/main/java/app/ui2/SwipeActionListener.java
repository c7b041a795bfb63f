/*
 * Callback with two methods, onDelete and onEditClick, each given the affected item view.
 */
package app.ui2;

import android.view.View;

public interface SwipeActionListener {

    void onDelete(final View item);

    void onEditClick(final View item);
}
