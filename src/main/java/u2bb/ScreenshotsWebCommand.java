/*
 * Fires the web view model's pageEvent when the bound View is clicked; the View itself carries no
 * data into the event.
 */
package u2bb;

import android.view.View;

import app.binding.command.ValueCallback;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsWebVM;

public final class ScreenshotsWebCommand implements ValueCallback<View> {

    public final ScreenshotsWebVM vm;

    public ScreenshotsWebCommand(ScreenshotsWebVM screenshotsWebVM) {
        vm = screenshotsWebVM;
    }

    @Override
    public void call(View it) {
        u796.u52a.ֈ(it, "t");
        vm.pageEvent.call();
    }
}
