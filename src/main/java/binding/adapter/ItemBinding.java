/*
 * Carries an OnItemBind callback plus a mutable binding variable id and layout resource, both 0
 * until set; of is a plain factory.
 */
package binding.adapter;

public final class ItemBinding {
    public static final int VAR_NONE = 0;
    public final OnItemBind itemBinder;
    public int bindingVariable;
    public int layoutRes;

    public ItemBinding(OnItemBind itemBinder) {
        this.itemBinder = itemBinder;
    }

    public static ItemBinding of(OnItemBind itemBinder) {
        return new ItemBinding(itemBinder);
    }
}
