/*
 * Click handler for the scan-result dialog: index 0 copies the etContent text to the clipboard and
 * shows a fixed toast, and any other index dismisses.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.databinding.DialogSacnQrResultBinding;
import com.dratefen.toolbox.mvvm.dialog.ScanResultDialog;

import app.image.AppUtils;
import app.util.ToastHelper;

public final class ScanResultClickListener implements View.OnClickListener {
    /**
     * Index fixed at construction; only 0 copies.
     */
    public final int switching_field;
    public final ScanResultDialog this_switching_field;

    public ScanResultClickListener(ScanResultDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ScanResultDialog scanResultDialog = this.this_switching_field;
                int i = ScanResultDialog.$stable;
                // Whatever etContent holds at click time is copied, and the dialog stays open
                // afterwards.
                AppUtils.copyToClipboard(((DialogSacnQrResultBinding) scanResultDialog.binding).etContent.getText().toString());
                ToastHelper.showText("复制成功~");
                return;
            default:
                ScanResultDialog scanResultDialog2 = this.this_switching_field;
                int i2 = ScanResultDialog.$stable;
                scanResultDialog2.dismiss();
                return;
        }
    }
}
