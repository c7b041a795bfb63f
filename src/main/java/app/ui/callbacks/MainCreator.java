/*
 * Builds objects for the main screen, and the id picks which one. Id 0 builds a FragmentSwitcher
 * over the screen's support fragment manager that targets R.id.mainContainer. Any other id builds
 * a MainBannerAdapter. Each call to invoke() creates a new object, so a caller that needs one
 * shared instance must keep the first result.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;

import com.dratefen.toolbox.R;
import app.util.FragmentSwitcher;
import com.dratefen.toolbox.mvvm.ui.MainUI;
import com.dratefen.toolbox.mvvm.ui.adapter.MainBannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainCreator implements Function0 {
    // Selects which object invoke() creates.
    public final int id;
    public final MainUI ui;

    public MainCreator(MainUI mainUI, int i) {
        this.id = i;
        this.ui = mainUI;
    }

    @Override
    public final Object invoke() {
        MainUI mainUI = this.ui;
        switch (this.id) {
            case 0: {
                int i = MainUI.$stable;
                FragmentManager supportFragmentManager = mainUI.getSupportFragmentManager();
                // The check throws if the activity returns no fragment manager, before the
                // switcher is built.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                return new FragmentSwitcher(supportFragmentManager, R.id.mainContainer);
            }
            default: {
                int i = MainUI.$stable;
                // The adapter starts with an empty list of items.
                return new MainBannerAdapter(mainUI, new ArrayList<>());
            }
        }
    }
}
