package app.model;

/**
 * One saved AI chat row (prefs chat_message_list): the row's ChatResponse as JSON.
 */
public final class ChatMessage {
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
