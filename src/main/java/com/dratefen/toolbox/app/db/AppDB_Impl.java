/*
 * Room's concrete database for AppDB, backed by the single table ai_writing_history.
 * createOpenHelper wraps an AppDbOpenCallback, which is given this instance, in a RoomOpenHelper.
 * The DAO is built on first request and then shared. clearAllTables empties the table and compacts
 * the file. The static helpers at the end let code outside the class reach the protected callback
 * list, the database field and the invalidation-tracker setup that RoomDatabase keeps to its
 * subclasses.
 */
package com.dratefen.toolbox.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uedf.AppDbOpenCallback;
import uedf.AiWritingDao;
import uedf.AiWritingDaoImpl;

public final class AppDB_Impl extends AppDB {
   public volatile AiWritingDaoImpl _writingHistoryDao;

   @Override
   public final void clearAllTables() {
      // Room's check throws on the main thread, because the delete, the checkpoint and VACUUM all
      // block on disk I/O.
      this.assertNotMainThread();
      final SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();

      try {
         this.beginTransaction();
         _db.execSQL("DELETE FROM `ai_writing_history`");
         this.setTransactionSuccessful();
      } finally {
         this.endTransaction();
         // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed
         // at once because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so it runs only once no transaction,
         // including an outer one, is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only ai_writing_history is watched; with no shadow tables or views, both maps stay empty.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ai_writing_history");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // RoomOpenHelper compares these two hash strings with the schema identity stored in the
      // database when it opens.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDbOpenCallback(this), "6df90df661bb6d7562a6b2e8e2201dba", "fcb491462829f4b40d6d17bda85f318d");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
      return _autoMigrations;
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(AiWritingDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final AiWritingDao getWritingHistoryDao() {
      // Double-checked locking: once the DAO exists it is returned without locking, and the second
      // null check inside the lock stops two threads that both saw null from building two
      // instances.
      if (this._writingHistoryDao != null) {
         return this._writingHistoryDao;
      }
      synchronized (this) {
         if (this._writingHistoryDao == null) {
            this._writingHistoryDao = new AiWritingDaoImpl(this);
         }
         return this._writingHistoryDao;
      }
   }

   /**
    * getCallbacks1 to getCallbacks9 all return the same protected mCallbacks list, so it makes no
    * difference which one a caller uses.
    */
   public static List<? extends Callback> getCallbacks5(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks7(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks6(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks9(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks3(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks1(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks8(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static List<? extends Callback> getCallbacks4(AppDB_Impl impl) {
      return impl.mCallbacks;
   }

   public static void setDatabase(AppDB_Impl impl, SupportSQLiteDatabase database) {
      // Writes RoomDatabase's protected mDatabase field from outside the class.
      impl.mDatabase = database;
   }

   /**
    * Room 2.6 keeps internalInitInvalidationTracker protected; the open callback reaches it here.
    */
   public static void initInvalidationTracker(AppDB_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   public static List<? extends Callback> getCallbacks2(AppDB_Impl impl) {
      return impl.mCallbacks;
   }
}
