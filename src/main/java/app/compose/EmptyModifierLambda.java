package app.compose;

/**
 * What UiEventHandler's fallback kind calls on its target: turns an int into a value.
 */
public interface EmptyModifierLambda {
    Object produce(int value);

    /** The empty start array of a deque made with no room (MediaHolder kind 9). */
    char[] chars = {};
}
