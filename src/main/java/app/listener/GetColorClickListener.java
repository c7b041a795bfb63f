/*
 * Click handler for the GetColorDialog's buttons. The index fixed at construction picks which
 * colour goes to the dialog's colorListener, and then the dialog is dismissed. Index 0 sends the
 * colour the colorView preview currently holds, 1 to 4 send fixed colours, and any other index
 * sends green.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogGetColorBinding;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;

public final class GetColorClickListener implements View.OnClickListener {
    public final int switching_field;
    public final GetColorDialog this_switching_field;

    public GetColorClickListener(GetColorDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        GetColorDialog getColorDialog;
        switch (this.switching_field) {
            case 0:
                getColorDialog = this.this_switching_field;
                // Sends the preview's current colour, which GetColorCallback keeps updated as the
                // picker moves.
                getColorDialog.colorListener.invoke(((DialogGetColorBinding) getColorDialog.binding).colorView.getColor());
                this.this_switching_field.dismiss();
                return;
            case 1:
                getColorDialog = this.this_switching_field;
                // -16777216 is the ARGB int 0xFF000000: full alpha with zero red, green and blue,
                // which is opaque black. It is passed directly rather than read from resources.
                getColorDialog.colorListener.invoke(-16777216);
                this.this_switching_field.dismiss();
                return;
            case 2:
                getColorDialog = this.this_switching_field;
                // Cases 2 to 4 and the default read R.color values through the dialog's context,
                // so they follow the app's resources.
                getColorDialog.colorListener.invoke(getColorDialog.getContext().getResources().getColor(R.color.white));
                this.this_switching_field.dismiss();
                return;
            case 3:
                getColorDialog = this.this_switching_field;
                getColorDialog.colorListener.invoke(getColorDialog.getContext().getResources().getColor(R.color.red));
                this.this_switching_field.dismiss();
                return;
            case 4:
                getColorDialog = this.this_switching_field;
                getColorDialog.colorListener.invoke(getColorDialog.getContext().getResources().getColor(R.color.blue));
                this.this_switching_field.dismiss();
                return;
            default:
                getColorDialog = this.this_switching_field;
                getColorDialog.colorListener.invoke(getColorDialog.getContext().getResources().getColor(R.color.green));
                this.this_switching_field.dismiss();
                return;
        }
    }
}
