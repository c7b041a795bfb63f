/*
 * Runs a two-step flow for picking a picture to scan for text, chained through classId. classId 0
 * requests storage access and passes a new instance with classId 1 as the follow-up. That
 * instance, like any non-zero classId, receives the chosen image path. It then shows a loading
 * indicator, opens ScanPicUI on the same image and starts a background InpaintTask on the file,
 * whose result goes to ResultDispatcher.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.ScanPicTextUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicUI;
import com.ms.mvvmpower.base.BaseActivity;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.gif.GifDecodeTask;
import app.image.InpaintTask;
import app.image.MediaActions;
import app.image.ResultDispatcher;
import app.source.ImageSource;
import app.util.ColorSpaceHolder;
import functional.callback.Callback1;

public final class ScanPicTextCallback implements Callback1 {
    public final int classId;
    public final ScanPicTextUI ui;

    public ScanPicTextCallback(ScanPicTextUI scanPicTextUI, int i) {
        this.classId = i;
        this.ui = scanPicTextUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                ScanPicTextUI activity = this.ui;
                int i = ScanPicTextUI.$stable;
                // The follow-up instance lands in the default branch below once a path is
                // available.
                MediaActions.requestStorageAccess(activity, new ScanPicTextCallback(activity, 1));
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                ScanPicTextUI activity2 = this.ui;
                int i2 = ScanPicTextUI.$stable;
                // A null path throws here, before any loading UI or navigation.
                Intrinsics.checkNotNullParameter(str, "it");
                BaseActivity.showLoading(activity2, activity2.getString(R.string.text_scanning));
                Intent intent = new Intent(activity2, (Class<?>) ScanPicUI.class);
                intent.putExtra("imagePath", str);
                activity2.startActivity(intent);
                // The task starts after ScanPicUI is launched, so the two run side by side. Its
                // result goes to a ResultDispatcher built with this screen and 3.
                new GifDecodeTask(ImageSource.fromPath(str), new InpaintTask(str, 1), 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(activity2, 3));
                return UnitValue.INSTANCE;
        }
    }
}
