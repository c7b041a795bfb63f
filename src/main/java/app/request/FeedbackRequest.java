package app.request;

/**
 * Body of common/feedback.
 */
public final class FeedbackRequest {
    private Long userId;
    private String description;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
