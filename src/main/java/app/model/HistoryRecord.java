/*
 * Holds one saved history entry with a creation time, an id, an optional title and a list of
 * ScoreEntity results. getShowTitle supplies a display title and falls back to the result names
 * when no title is stored.
 */
package app.model;

import app.data.model.ScoreEntity;
import app.util.StringUtils;

import java.util.List;

public final class HistoryRecord {
    private String createTime;
    private Long id;
    private List<ScoreEntity> result;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public List<ScoreEntity> getResult() {
        return result;
    }

    public String getShowTitle() {
        // When StringUtils finds the title null or empty and results exist, the names are joined
        // with "、". For example, A, B and C give "A、B、C", and an empty list gives "". Otherwise
        // the stored title is returned as it is.
        if (StringUtils.isNullOrEmpty(title) && result != null) {
            String title = "";
            for (int i = 0; i < result.size(); i++) {
                title=title.concat(result.get(i).getName()).concat(i==result.size()-1?"":"、");
            }
            return title;
        }
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setResult(List<ScoreEntity> result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
