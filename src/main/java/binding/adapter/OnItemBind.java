/*
 * Callback interface that receives an ItemBinding together with one item object.
 */
package binding.adapter;

public interface OnItemBind {
    void onItemBind(ItemBinding itemBinding, Object obj);
}
