/*
 * Makes the tapped plan the only selected one among the VIP view model's productItems. It also
 * writes a pay prompt with that plan's price into userNameField.
 */
package u2bb;

import androidx.databinding.ObservableField;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.VipVM;
import app.image.AppPrefs;
import app.image.AppUtils;

import java.util.Arrays;
import java.util.Iterator;

public final class SelectPlanCommand implements VoidCallback {

    public final VipVM vm;
    public final VipPlanItemVM item;

    public SelectPlanCommand(VipVM vipVM, VipPlanItemVM vipPlanItemVM) {
        this.vm = vipVM;
        this.item = vipPlanItemVM;
    }

    @Override
    public void call() {
        VipVM vipVM = vm;
        vipVM.getClass();
        VipPlanItemVM selected = item;
        u796.u52a.ֈ(selected, "item");
        Iterator<VipPlanItemVM> iterator = vipVM.productItems.iterator();
        u796.u52a.ՠ(iterator, "iterator(...)");
        // Every item is visited, so a previously selected plan is cleared in the same pass and
        // each non-matching item is set FALSE.
        while (iterator.hasNext()) {
            VipPlanItemVM next = iterator.next();
            if (u796.u52a.Ԫ(next, selected)) {
                next.selectedField.set(Boolean.TRUE);
                // The price is formatted only for the matching item, so the prompt always reflects
                // the plan just tapped.
                String price = AppUtils.formatNumber(next.product.getPrice());
                // Logged-in VIP users get the pay_renew wording and others get pay_now; both
                // templates take the formatted price as their one argument.
                boolean isVip = AppPrefs.getLoginUser().isVip();
                ObservableField<String> usernameField = vipVM.userNameField;
                if (isVip) {
                    String template = App.Companion.getString(R.string.pay_renew);
                    Object[] objArr = {price};
                    // Arrays.copyOf copies the one-element array that String.format receives as
                    // its varargs, filling the template's single placeholder.
                    String text = String.format(template, Arrays.copyOf(objArr, 1));
                    u796.u52a.ՠ(text, "format(...)");
                    usernameField.set(text);
                } else {
                    String template2 = App.Companion.getString(R.string.pay_now);
                    Object[] objArr2 = {price};
                    String text2 = String.format(template2, Arrays.copyOf(objArr2, 1));
                    u796.u52a.ՠ(text2, "format(...)");
                    usernameField.set(text2);
                }
            } else {
                next.selectedField.set(Boolean.FALSE);
            }
        }
    }
}
