/*
 * Tells Room how to create, drop, open and validate the single-table database behind AppDB_Impl.
 * Creation writes the ai_writing_history table plus Room's master table holding an identity hash.
 * Dropping, creating and opening pass the event on to each registered callback. onValidateSchema
 * compares the table on disk with the expected columns.
 */
package uedf;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dratefen.toolbox.app.db.AppDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDbOpenCallback extends RoomOpenHelper.Delegate {
    public final AppDB_Impl database;

    public AppDbOpenCallback(AppDB_Impl appDB_Impl) {
        // The 1 passed up is the schema version this delegate describes.
        super(1);
        this.database = appDB_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ai_writing_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `send` TEXT, `generateContent` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single master row, so running this again
        // overwrites the hash instead of adding rows.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6df90df661bb6d7562a6b2e8e2201dba')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ai_writing_history`");
        // After the table is dropped, each registered callback is told of the destructive
        // migration. Without a callback list, nothing more happens.
        if (AppDB_Impl.getCallbacks1(this.database) != null) {
            int size = AppDB_Impl.getCallbacks2(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDB_Impl.getCallbacks4(this.database).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        if (AppDB_Impl.getCallbacks5(this.database) != null) {
            int size = AppDB_Impl.getCallbacks6(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDB_Impl.getCallbacks7(this.database).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The database handle and the invalidation tracker are set up before any callback runs, so
        // a callback's onOpen sees them in place.
        AppDB_Impl.setDatabase(this.database, supportSQLiteDatabase);
        AppDB_Impl.initInvalidationTracker(this.database, supportSQLiteDatabase);
        if (AppDB_Impl.getCallbacks8(this.database) != null) {
            int size = AppDB_Impl.getCallbacks9(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDB_Impl.getCallbacks3(this.database).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's FTS sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
        // Expected columns: id is INTEGER, not null and at primary-key position 1. send and
        // generateContent are nullable TEXT outside the key, with no default value.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("send", new TableInfo.Column("send", "TEXT", false, 0, null, 1));
        hashMap.put("generateContent", new TableInfo.Column("generateContent", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("ai_writing_history", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "ai_writing_history");
        // On a mismatch, such as an extra or retyped column, an invalid result is returned whose
        // message shows the expected and found table info.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "ai_writing_history(com.dratefen.toolbox.mvvm.model.entity.AIWritingEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }
}
