package androidx.camera.camera2.interop;

import android.app.Activity;

import java.io.File;

/**
 * A project lambda merged under this name (R8): the ID-card camera screen and the file its photo
 * is saved to, told once the photo is saved.
 */
public final class u52e_2 {
    public final Activity Ϳ;
    public final File Ԩ;

    public u52e_2(Activity activity, File file) {
        this.Ϳ = activity;
        this.Ԩ = file;
    }
}
