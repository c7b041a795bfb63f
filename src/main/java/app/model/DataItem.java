package app.model;

/** An item compared by AndroidUtils.isSameItem (identity, then equals). */
public class DataItem {
}
