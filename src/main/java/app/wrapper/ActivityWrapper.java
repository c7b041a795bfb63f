package app.wrapper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.SoftReference;

/** The activity (or fragment) a picker is started from, as PictureSelector holds it. */
public class ActivityWrapper {
    public final SoftReference<Activity> activityRef;
    public final SoftReference<Fragment> fragmentRef;

    public ActivityWrapper(Activity activity) {
        this.activityRef = new SoftReference<>(activity);
        this.fragmentRef = null;
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
