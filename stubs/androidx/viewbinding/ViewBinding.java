// Stands in for androidx.viewbinding.ViewBinding of androidx.databinding:viewbinding, which Maven
// Central doesn't serve.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
