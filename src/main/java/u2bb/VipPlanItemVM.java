/*
 * Item view model for one VIP product in the plan list. It exposes name, prices, discount and
 * selection as bindable fields, plus a select command that hands this item and its view model to
 * SelectPlanCommand.
 */
package u2bb;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.VipVM;
import com.ms.mvvmpower.base.LangManager;
import com.ms.mvvmpower.base.MultiItemViewModel;
import command.BindingCommand;
import app.image.AppUtils;
import app.data.model.VipProduct;

public final class VipPlanItemVM extends MultiItemViewModel {

    public static final int $stable = 8;

    public final ObservableField<Boolean> hasDiscountField;
    public final VipProduct product;

    public final ObservableField<String> priceField;
    public final BindingCommand<Void> selectCommand;

    public final ObservableField<String> originalPriceField;
    public final ObservableField<String> nameField;
    public final ObservableField<Boolean> selectedField;

    public VipPlanItemVM(VipVM viewModel, VipProduct item) {
        super(viewModel);
        u796.u52a.ֈ(item, "item");
        this.product = item;
        // The name shown depends on a check of LangManager's language against "zh": getVipName on
        // one outcome, getEnVipName on the other.
        this.nameField = new ObservableField<>(u796.u52a.Ԫ("zh", LangManager.getLanguage()) ? item.getVipName() : item.getEnVipName());
        this.priceField = new ObservableField<>(AppUtils.formatNumber(item.getPrice()));
        this.originalPriceField = new ObservableField<>(AppUtils.formatNumber(item.getOriginalPrice()));
        // Starts unselected; SelectPlanCommand sets it to TRUE when this plan is tapped.
        this.selectedField = new ObservableField<>(Boolean.FALSE);
        // The discount flag needs a strictly lower price: original 30 and price 25 give TRUE,
        // while equal prices give FALSE.
        this.hasDiscountField = new ObservableField<>(Boolean.valueOf(item.getOriginalPrice() > item.getPrice()));
        this.selectCommand = new BindingCommand<>(new SelectPlanCommand(viewModel, this));
    }
}
