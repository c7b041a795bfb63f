/*
 * Opens the web screen on the SDK list agreement. call builds a Bundle whose "url" entry is the
 * agreement_sdk_list string formatted with the app name, then asks the view model to start WebUI
 * with that bundle.
 */
package app.image.tools;

import android.os.Bundle;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.WebUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;
import app.util.ContextHolder;

public final class AgreementSdkCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public AgreementSdkCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ContextHolder.formatString(R.string.agreement_sdk_list, ContextHolder.getString(R.string.app_name)));
        this.viewModel.startActivity(WebUI.class, bundle);
    }
}
