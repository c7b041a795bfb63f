/*
 * Holds a name and a description that defaults to empty, not null.
 */
package app.chat.model;

public final class ChatOptions {
    public String name;
    public String description = "";
}
