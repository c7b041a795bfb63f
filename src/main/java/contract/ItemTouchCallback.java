package contract;

/**
 * Told of a dragged row of an adapter's draggable module: onMove asks whether the row at from may
 * move to to (the module then moves it), onItemClear is told where a drag ended.
 */
public abstract class ItemTouchCallback {
    public boolean onMove(int from, int to) {
        return true;
    }

    public void onItemClear(int position) {
    }
}
