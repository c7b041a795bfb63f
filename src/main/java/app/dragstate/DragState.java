package app.dragstate;

/** A load-more footer's state (BRVAH's LoadMoreStatus). */
public enum DragState {
    Complete,
    Loading,
    Fail,
    End
}
