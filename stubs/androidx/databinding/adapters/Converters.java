// Stands in for androidx.databinding.adapters.Converters of androidx.databinding:databinding-adapters,
// which Maven Central doesn't serve.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
