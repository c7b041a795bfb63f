/*
 * Click handler for the grey-image screen. The ValueCallback entry casts its argument to View and
 * delegates to the typed call, which reads GreyImageVM's selected items once and either prompts or
 * reports how many there are.
 */
package app.image.tools;

import android.view.View;

import app.binding.command.ValueCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;

import java.util.ArrayList;

public final class GreyImageClickListener implements ValueCallback {
    public final GreyImageVM viewModel;

    @Override // app.binding.command.ValueCallback
    public void call(Object obj) {
        call((View) obj);
    }

    public GreyImageClickListener(GreyImageVM viewModel) {
        this.viewModel = viewModel;
    }

    public void call(View view) {
        u796.u52a.ֈ(view, "t");
        GreyImageVM vm = this.viewModel;
        ArrayList list = vm.getSelectedItems();
        // An empty selection shows the text_select_grey_image string; otherwise selectedCountEvent
        // receives the count, for example 3 for three selected items.
        if (list.size() == 0) {
            u640.u781_2.Ԩ(App.Companion.getString(R.string.text_select_grey_image));
        } else {
            vm.selectedCountEvent.setValue(Integer.valueOf(list.size()));
        }
    }
}
