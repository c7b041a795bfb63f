/*
 * Loads one writing-history row by its id. apply binds the Long argument into a Room query on
 * ai_writing_history and maps the first matching row into a ContentEntity, or returns null when no
 * row has that id.
 */
package uedf;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.Intrinsics;
import app.data.model.ContentEntity;
import com.dratefen.toolbox.app.db.AppDB;

public final class HistoryLoader implements functions.Function2 {

    public static final HistoryLoader INSTANCE = new HistoryLoader();

    @Override // functions.Function2
    public final Object apply(Object obj) {
        Long it = (Long) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AiWritingDaoImpl aiWritingDaoImpl = (AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao();
        aiWritingDaoImpl.getClass();
        // The second argument is the number of bind slots, one for the single id placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ai_writing_history where id=?", 1);
        acquire.bindLong(1, it.longValue());
        aiWritingDaoImpl.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(aiWritingDaoImpl.database, acquire, false, null);
        try {
            // Columns are found by name, so a missing column throws here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "send");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "generateContent");
            ContentEntity contentEntity = null;
            if (query.moveToFirst()) {
                ContentEntity contentEntity2 = new ContentEntity();
                contentEntity2.setId(query.getLong(columnIndexOrThrow));

                // SQL NULL in send or generateContent is kept as null instead of being read with
                // getString.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                contentEntity2.setSend(string);

                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                contentEntity2.setGenerateContent(string2);
                contentEntity = contentEntity2;
            }
            return contentEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
