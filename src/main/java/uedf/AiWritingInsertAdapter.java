/*
 * Binds one ContentEntity into an insert statement for the ai_writing_history table.
 */
package uedf;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.ContentEntity;

public final class AiWritingInsertAdapter extends EntityInsertionAdapter<ContentEntity> {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key. Any
        // other id is stored as given, and a key clash aborts the statement.
        return "INSERT OR ABORT INTO `ai_writing_history` (`id`,`send`,`generateContent`) VALUES (nullif(?, 0),?,?)";
    }

    protected AiWritingInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ContentEntity contentEntity) {
        // Parameters 1 to 3 follow the column list, and null text fields are bound as SQL NULL.
        supportSQLiteStatement.bindLong(1, contentEntity.getId());
        if (contentEntity.getSend() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, contentEntity.getSend());
        }
        if (contentEntity.getGenerateContent() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, contentEntity.getGenerateContent());
        }
    }
}
