package app.drag;

import loadstate.LoadState;

/**
 * Carries only a mutable DragState; subclasses supply any behaviour.
 */
public abstract class ItemDragState {
    public LoadState dragState;
}
