/*
 * Mutable holder for one chat reply, with separate text for the answer and for its reasoning, plus
 * a success flag. Getters and setters pass values through unchanged, and the string fields stay
 * null until set.
 */
package app.model;

public final class ChatResponse {
    private String content;
    private String id;
    private String model;
    private String reasoningContent;
    private String send;
    /**
     * This is a primitive boolean, so an unset flag reads as false rather than null.
     */
    private boolean success;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getReasoningContent() {
        return reasoningContent;
    }

    public String getSend() {
        return send;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReasoningContent(String reasoningContent) {
        this.reasoningContent = reasoningContent;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
