package app.request;

/**
 * One message of a chat request: role (system, user, assistant) and content.
 */
public final class ChatRequestMessage {
    private String role;
    private String content;

    public void setRole(String role) {
        this.role = role;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
