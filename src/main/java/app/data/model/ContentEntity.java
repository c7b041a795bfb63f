package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the AI writing history (table ai_writing_history): what was sent and what came back.
 * Id 0 lets the database give the next id.
 */
@Entity(tableName = "ai_writing_history")
public final class ContentEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String send;
    private String generateContent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getGenerateContent() {
        return generateContent;
    }

    public void setGenerateContent(String generateContent) {
        this.generateContent = generateContent;
    }
}
