/*
 * Click handler for the save-success screen, with classId choosing the button. classId 0 closes
 * the screen, but only after enough time has passed since it resumed. Any other classId shares the
 * saved file named by the screen's imagePath extra, through FileProvider, so the receiving app
 * gets a content URI instead of a file path.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;

import java.io.File;

import app.image.DefaultObject;
import app.text.StringUtil;
import app.util.ContextHolder;
import app.util.ToastHelper;

public final class SaveSuccessClickListener implements View.OnClickListener {
    public final int classId;
    public final SaveSuccessUI ui;

    public SaveSuccessClickListener(SaveSuccessUI saveSuccessUI, int i) {
        this.classId = i;
        this.ui = saveSuccessUI;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SaveSuccessUI activity = this.ui;
                int i = SaveSuccessUI.$stable;
                activity.getClass();
                // Clicks within 3000 ms of lastResumeTime are ignored. If the screen resumed at
                // t=1000, a click at 3500 does nothing and one at 4100 finishes the screen.
                if (System.currentTimeMillis() - activity.lastResumeTime > 3000) {
                    activity.finish();
                    return;
                }
                return;
            default:
                SaveSuccessUI activity2 = this.ui;
                int i2 = SaveSuccessUI.$stable;
                String stringExtra = activity2.getIntent().getStringExtra("imagePath");
                // Without an imagePath extra, nothing is shared.
                if (stringExtra == null) {
                    return;
                }
                DefaultObject.INSTANCE.getClass();
                try {
                    // The provider authority is read from the fileProvider string resource and
                    // must match the authority declared for the app's FileProvider.
                    Uri uriForFile = FileProvider.getUriForFile(activity2, ContextHolder.getString2(R.string.fileProvider), new File(stringExtra));
                    Intent intent = new Intent("android.intent.action.SEND");
                    // Paths ending in .pdf are sent as application/pdf, and anything else as a
                    // generic image type.
                    intent.setType(StringUtil.endsWith(stringExtra, ".pdf", false) ? "application/pdf" : "image/*");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    activity2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Raised when no app can handle the send intent; the user gets a toast instead
                    // of a crash.
                    ToastHelper.showResource(R.string.weixin_not_install);
                    return;
                }
        }
    }
}
