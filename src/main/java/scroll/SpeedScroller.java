package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.ms.banner.util.ScrollSpeedManger;

/**
 * The smooth scroller that ScrollSpeedManger starts for a banner page change.
 */
public final class SpeedScroller extends LinearSmoothScroller {
    public final ScrollSpeedManger manager;

    public SpeedScroller(ScrollSpeedManger manager, Context context) {
        super(context);
        this.manager = manager;
    }
}
