package contract;

/**
 * The listener of a BaseQuickAdapter's draggable module: onMove says whether a drag step from one
 * position to another may happen; onItemClear is told when the drag ends.
 */
public abstract class ItemTouchCallback {

    public boolean onMove(int from, int to) {
        return true;
    }

    public void onItemClear(int position) {
    }
}
