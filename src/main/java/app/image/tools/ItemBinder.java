/*
 * Implements OnItemBind, NetworkHook and DnsLookup in one class. As an item binder, it picks the
 * layout for each list row from the itemType fixed at construction, and in some cases from the
 * item's getLayoutId(). Every row is bound to variable 1, which is BindingIds.item. As a DNS
 * lookup, it resolves a host name to all of its addresses.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import app.common.Intrinsics;
import app.http.DnsLookup;
import app.http.NetworkHook;
import binding.adapter.ItemBinding;
import binding.adapter.OnItemBind;
import u2bb.VipPlanItemVM;

public final class ItemBinder implements OnItemBind, NetworkHook, DnsLookup {
    /**
     * Set once at construction and used to choose the onItemBind branch; lookup ignores it.
     */
    public final int itemType;

    public ItemBinder(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns every address InetAddress reports for the host. Failures surface as
     * UnknownHostException, although the method declares none, because rethrowUnchecked passes
     * them through.
     */
    @Override
    public final List lookup(String str) {
        try {
            // A null host fails at once with UnknownHostException and never reaches getAllByName.
            if (str == null) {
                throw new UnknownHostException("hostname == null");
            }
            try {
                return Arrays.asList(InetAddress.getAllByName(str));
            } catch (NullPointerException e) {
                UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the UnknownHostException raised above, is rethrown as the
            // same object without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes bindingVariable 1 and a layout resource into itemBinding. The data must be a
     * MultiItemViewModel in every case except 6 and 10, or the cast throws ClassCastException.
     */
    @Override
    public final void onItemBind(ItemBinding itemBinding, Object data) {
        switch (itemType) {
            case 0:
                MultiItemViewModel item = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int color_item = R.layout.item_color_list;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = color_item;
                break;
            case 1:
                MultiItemViewModel item2 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int detail_item = R.layout.item_scoreboard_detail;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = detail_item;
                break;
            // An item whose getLayoutId() is -1 gets the empty-state layout. Any other value, such
            // as 0, gets the scoreboard list row.
            case 2:
                MultiItemViewModel item3 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int resLayout = item3.getLayoutId() == -1 ? R.layout.state_empty_layout : R.layout.item_scoreboard_list;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = resLayout;
                break;
            // A getLayoutId() of 1 selects the add-scoreboard layout, while 0 or 2 get the plain
            // scoreboard row.
            case 3:
                MultiItemViewModel item4 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int resLayout4 = item4.getLayoutId() == 1 ? R.layout.item_add_scoreboard : R.layout.item_scoreboard;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = resLayout4;
                break;
            case 4:
                MultiItemViewModel item5 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int history_item = R.layout.item_screenshots_histroy;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = history_item;
                break;
            // Cases 5 and 7 map the same way: a getLayoutId() of 1 gives the add-picture layout,
            // and anything else gives the picture list row.
            case 5:
                MultiItemViewModel item6 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int resLayout6 = item6.getLayoutId() == 1 ? R.layout.item_add_picture : R.layout.item_list_picture;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = resLayout6;
                break;
            // Only this case requires a VipPlanItemVM, and it always uses the VIP row layout.
            case 6:
                VipPlanItemVM vip = (VipPlanItemVM) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int layoutResvip = R.layout.item_vip;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = layoutResvip;
                break;
            case 7:
                MultiItemViewModel item7 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int resLayout7 = item7.getLayoutId() == 1 ? R.layout.item_add_picture : R.layout.item_list_picture;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = resLayout7;
                break;
            case 8:
                MultiItemViewModel item8 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int web_item = R.layout.item_web_image;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = web_item;
                break;
            case 10:
                // The operator config screen's channel rows (ChannelItemVM).
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = R.layout.item_app_config;
                break;
            // Covers itemType 9 and any unlisted value such as 11. A getLayoutId() of 2 gives the
            // "more" history row, and anything else gives the plain writing-history row.
            default:
                MultiItemViewModel item9 = (MultiItemViewModel) data;
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                int resLayout9 = item9.getLayoutId() == 2 ? R.layout.item_writing_history_more : R.layout.item_writing_history;
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = resLayout9;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original checked throwable leaves unchanged. The RuntimeException return type only lets
        // callers write "throw" before the call; the call itself never returns.
        throw (T) thrown;
    }
}
