/*
 * Serves both delete and update of ai_writing_history rows. Both the SQL and the parameters to
 * bind are chosen by the mode fixed at construction.
 */
package uedf;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.ContentEntity;

// Mode 0 deletes a history row, any other mode updates it.
public final class AiWritingModifyAdapter extends EntityDeletionOrUpdateAdapter {
    public final int mode;

    public AiWritingModifyAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.mode = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `ai_writing_history` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint clash stops the statement, and an id with no
                // matching row changes nothing.
                return "UPDATE OR ABORT `ai_writing_history` SET `id` = ?,`send` = ?,`generateContent` = ? WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Both branches go to bindValues, which switches on the mode again.
        switch (this.mode) {
            case 0:
                bindValues(supportSQLiteStatement, (ContentEntity) obj);
                break;
            default:
                bindValues(supportSQLiteStatement, (ContentEntity) obj);
                break;
        }
    }

    public final void bindValues(SupportSQLiteStatement statement, ContentEntity value) {
        switch (this.mode) {
            case 0:
                // The delete statement has a single placeholder, the row id.
                statement.bindLong(1, value.getId());
                return;
            default:
                // Update binds the id twice, once as the new value and once for the WHERE clause,
                // so a row keeps its key. For example, an entity with id 5 becomes SET id = 5 ...
                // WHERE id = 5.
                statement.bindLong(1, value.getId());
                if (value.getSend() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSend());
                }
                if (value.getGenerateContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGenerateContent());
                }
                statement.bindLong(4, value.getId());
                return;
        }
    }
}
