package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ms.mvvmpower.R;

/**
 * A wait dialog: a spinner over the given text. The text sits in R.id.tipTextView, where the base
 * screens change it while the dialog shows.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.customer_progress_dialog);
        setContentView(R.layout.loading_dialog);
        TextView tipTextView = findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
    }
}
