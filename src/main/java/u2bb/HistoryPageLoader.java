/*
 * Loads writing history from the ai_writing_history table in pages of up to 30 rows, newest id
 * first, and maps each row to a ContentEntity. Callers page by passing the smallest id of the
 * previous page, so each query starts strictly below it and pages do not overlap.
 */
package u2bb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dratefen.toolbox.app.db.AppDB;
import uedf.AiWritingDaoImpl;
import app.data.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;

public final class HistoryPageLoader implements u12a.u52a<Long, List<ContentEntity>> {

    public static final HistoryPageLoader INSTANCE;

    static {
        HistoryPageLoader loader = new HistoryPageLoader();
        INSTANCE = loader;
    }

    // An id of 0 loads the newest page, any other id loads the page of entries older than it.
    @Override
    public final List<ContentEntity> apply(Long it) {
        u796.u52a.ֈ(it, "it");
        ArrayList<ContentEntity> list;
        // Example: if the first page ended at id 71, passing 71 binds it to the placeholder and
        // returns up to 30 rows with ids 70 and below, highest first.
        if (((long) it) != 0L) {
            AiWritingDaoImpl dao = (AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao();
            long lastId = ((Number) it).longValue();
            // The second argument of acquire is the number of bind arguments, which matches the
            // single placeholder bound just below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ai_writing_history WHERE id < ? ORDER BY id desc LIMIT 30",
                    1);
            query.bindLong(1, lastId);
            RoomDatabase database = dao.database;
            // Room throws here if the call is made inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Column indexes are looked up once by name; a missing column throws instead of
                // reading the wrong field.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int sendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "send");
                int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generateContent");
                // The cursor count only sizes the list; an empty result yields an empty list,
                // never null.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ContentEntity entity = new ContentEntity();
                    entity.setId(cursor.getLong(idIndex));
                    // Null send or generateContent columns stay null on the entity rather than
                    // becoming empty strings.
                    entity.setSend(cursor.isNull(sendIndex) ? null : cursor.getString(sendIndex));
                    entity.setGenerateContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                    list.add(entity);
                }
            } finally {
                cursor.close();
                query.release();
            }
            return list;
        }
        AiWritingDaoImpl dao = (AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao();
        // Same query without the id filter, so it takes zero bind arguments; the row mapping below
        // matches the branch above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ai_writing_history  ORDER BY id desc LIMIT 30",
                0);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "send");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generateContent");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContentEntity entity = new ContentEntity();
                entity.setId(cursor.getLong(idIndex));
                entity.setSend(cursor.isNull(sendIndex) ? null : cursor.getString(sendIndex));
                entity.setGenerateContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
