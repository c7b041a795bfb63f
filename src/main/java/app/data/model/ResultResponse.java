package app.data.model;

/**
 * One streamed chunk of an AI chat reply: its id and model, and the texts it adds.
 */
public final class ResultResponse {
    private String id;
    private String model;
    private String content;
    private String reasoningContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReasoningContent() {
        return reasoningContent;
    }

    public void setReasoningContent(String reasoningContent) {
        this.reasoningContent = reasoningContent;
    }
}
