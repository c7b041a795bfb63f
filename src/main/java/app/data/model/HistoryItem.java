package app.data.model;

import java.util.Objects;

/**
 * A web page in the screenshot tool's history (prefs web_history_list): its address, title and
 * screenshot. Two items are equal when all three are.
 */
public final class HistoryItem {
    private String url;
    private String title;
    private String imagePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem item = (HistoryItem) other;
        return Objects.equals(url, item.url) && Objects.equals(title, item.title) && Objects.equals(imagePath, item.imagePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, title, imagePath);
    }
}
