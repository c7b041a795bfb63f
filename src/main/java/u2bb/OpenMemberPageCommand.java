/*
 * Opens the in-app WebUI on the member page. The address comes from the member_url string resource
 * and is passed in the bundle under "url".
 */
package u2bb;

import android.os.Bundle;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.WebUI;
import com.dratefen.toolbox.mvvm.vm.VipVM;
import app.util.ContextHolder;

public final class OpenMemberPageCommand implements VoidCallback {

    public final VipVM vm;

    public OpenMemberPageCommand(VipVM vipVM) {
        vm = vipVM;
    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ContextHolder.getString(R.string.member_url));
        vm.startActivity(WebUI.class, bundle);
    }
}
