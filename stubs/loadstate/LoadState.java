package loadstate;

/**
 * Stands in for BaseRecyclerViewAdapterHelper's LoadMoreStatus (the load-more module's state),
 * which is not served on Maven Central: the states the app's copies compare against.
 */
public enum LoadState {
    Complete,
    Loading,
    Fail,
    End
}
