/*
 * Abstract base whose only member is a mutable dragState field, null until assigned.
 */
package app.drag;

import app.dragstate.DragState;

public abstract class ItemDragState {
    public DragState dragState;
}
