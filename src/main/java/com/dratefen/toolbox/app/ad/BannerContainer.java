/*
 * Vertical LinearLayout with no gravity, built through a constructor that can drop its XML
 * attributes.
 */
package com.dratefen.toolbox.app.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BannerContainer extends LinearLayout {
    public static final int $stable = 8;

    public BannerContainer(final Context context, final AttributeSet attributeSet) {
        // 12 & 2 is 0, so these attributes are kept; only a mask with the bit of value 2 set
        // passes null instead.
        this(context, attributeSet, 12);
    }

    public BannerContainer(Context context, AttributeSet attributeSet, int mask) {
        // mask 的第 2 位置位时不使用传入的 attributeSet
        super(context, (mask & 2) != 0 ? null : attributeSet, 0, 0);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.NO_GRAVITY);
    }

    
}
