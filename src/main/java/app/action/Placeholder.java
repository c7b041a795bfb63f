package app.action;

import app.base.PlaceholderBase;

public abstract class Placeholder implements PlaceholderBase {

    public static final PlaceholderCompanion Companion = new PlaceholderCompanion();

    /**
     * A [Placeholder] that represents an empty placeholder.
     */
    public static final Placeholder NONE = new EmptyPlaceholder();

}
