package app.event;

/**
 * Represents a generic event with a name and optional associated data.
 *
 * <p>It provides a simple structure containing:
 *
 * <ul>
 *   <li>An event name</li>
 *   <li>An optional data payload associated with the event</li>
 * </ul>
 */
public final class Event {

    /**
     * The name or identifier of the event.
     */
    public final String name;

    /**
     * Optional payload associated with the event.
     *
     * <p>This can be any object.</p>
     */
    public Object data;

    /**
     * Creates a new event with the specified name.
     *
     * @param name event identifier
     */
    public Event(String name) {
        // Only the name is set here, so data stays null until it is assigned.
        this.name = name;
    }

    /**
     * Creates a new event with a name and associated data.
     *
     * @param name event identifier
     * @param data payload associated with the event
     */
    public Event(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    /**
     * Returns a string representation of the event,
     * including its name and payload data.
     *
     * @return formatted event string
     */
    @Override
    public final String toString() {
        // A null name or data is written as the text "null" by StringBuilder.append, so this never
        // throws.
        StringBuilder sb = new StringBuilder();
        sb.append("Event(name='");
        sb.append(name);
        sb.append("', data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}
