package app.request;

import java.util.ArrayList;

/**
 * Body of the AI chat's chat/completions.
 */
public final class ChatRequest {
    private String model;
    private boolean stream;
    private ArrayList messages;

    public void setModel(String model) {
        this.model = model;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setMessages(ArrayList messages) {
        this.messages = messages;
    }
}
