package app.data.model;

import java.util.Objects;

/**
 * A web page in the screenshot tool's history (prefs web_history_list): its address, title and
 * screenshot. Two items are equal when their addresses are: a page visited again is the same entry.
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
        return Objects.equals(url, item.url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
