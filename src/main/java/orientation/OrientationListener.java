package orientation;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.lifecycle.LiveData;

import com.dratefen.toolbox.app.listener.OrientationLiveData;

/**
 * Follows how the device is held and posts it to the live data as a Surface.ROTATION_* value,
 * once per change.
 */
public final class OrientationListener extends OrientationEventListener {
    public final OrientationLiveData liveData;

    public OrientationListener(OrientationLiveData liveData, Context context) {
        super(context);
        this.liveData = liveData;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int rotation;
        if (orientation >= 45 && orientation < 135) {
            rotation = Surface.ROTATION_270;
        } else if (orientation >= 135 && orientation < 225) {
            rotation = Surface.ROTATION_180;
        } else if (orientation >= 225 && orientation < 315) {
            rotation = Surface.ROTATION_90;
        } else {
            rotation = Surface.ROTATION_0;
        }
        Integer current = liveData.getValue();
        if (current == null || current != rotation) {
            liveData.postValue(rotation);
        }
    }
}
