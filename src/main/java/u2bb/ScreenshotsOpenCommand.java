/*
 * Opens the ScreenshotsWebUI screen for the address typed into the view model's emptyTextField,
 * passing it under "url".
 */
package u2bb;

import android.os.Bundle;
import android.view.View;

import app.binding.command.ValueCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;
import app.util.StringUtils;
import app.util.ToastHelper;

public final class ScreenshotsOpenCommand implements ValueCallback<View> {

    public final ScreenshotsVM vm;

    public ScreenshotsOpenCommand(ScreenshotsVM screenshotsVM) {
        vm = screenshotsVM;
    }

    @Override
    public void call(View it) {
        u796.u52a.ֈ(it, "t");
        ScreenshotsVM screenshotsVM = vm;
        String url = (String) screenshotsVM.emptyTextField.get();
        // Only null or empty input is rejected with the valid_website_tips toast; any other text
        // is passed on as typed, with no format check.
        if (StringUtils.isNullOrEmpty(url)) {
            ToastHelper.showResource(R.string.valid_website_tips);
            return;
        }
        Bundle args = new Bundle();
        args.putString("url", url);
        screenshotsVM.startActivity(ScreenshotsWebUI.class, args);
    }
}
