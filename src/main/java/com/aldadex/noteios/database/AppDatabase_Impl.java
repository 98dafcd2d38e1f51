/*
 * Implements the Room database behind AppDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and opens the schema, and returns the helper built by the
 * configuration's factory. The delegate's hooks forward to the callbacks registered on the builder
 * (mCallbacks), so their onCreate, onOpen and onDestructiveMigration run at the points
 * RoomOpenHelper chooses. createInvalidationTracker names the three tracked tables, and
 * clearAllTables empties those tables in one transaction.
 */
package com.aldadex.noteios.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The AppDatabase that Room loads by name: it creates the tables _note_folder, _note
 * and _note_deleted with the columns that AllDao_Impl's SQL names, runs the builder's callbacks,
 * and hands out one AllDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so that a DAO published under the lock in allDao is seen fully built by
  // threads that read it without the lock.
  private volatile AllDao _allDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. On open, RoomOpenHelper compares it with the file's version,
    // and compares the hash given as the last argument with the identity_hash stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing on a file that already holds a table of that name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note_folder` (`_note_folder_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_note_folder_name` TEXT, `_note_type_item` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT, `note_name` TEXT, `note_content` TEXT, `note_last_modifier` INTEGER NOT NULL, `note_is_pined` INTEGER NOT NULL, `_note_folder_id` INTEGER, `note_locked` INTEGER NOT NULL, `note_password` TEXT, `note_is_deleted` INTEGER NOT NULL, `is_pdf` INTEGER NOT NULL, `is_check_list` INTEGER NOT NULL, `is_drawing` INTEGER NOT NULL, `path_PDF` TEXT)");
        // _note_deleted repeats every _note column and adds note_deleted, so one row shape fits
        // both tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note_deleted` (`note_deleted` INTEGER NOT NULL, `note_id` INTEGER PRIMARY KEY AUTOINCREMENT, `note_name` TEXT, `note_content` TEXT, `note_last_modifier` INTEGER NOT NULL, `note_is_pined` INTEGER NOT NULL, `_note_folder_id` INTEGER, `note_locked` INTEGER NOT NULL, `note_password` TEXT, `note_is_deleted` INTEGER NOT NULL, `is_pdf` INTEGER NOT NULL, `is_check_list` INTEGER NOT NULL, `is_drawing` INTEGER NOT NULL, `path_PDF` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay equal to the hash passed to RoomOpenHelper below, or the stored
        // hash no longer matches the one checked on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca081a9b6cfbdd1207d684a4eb95535f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `_note_folder`");
        db.execSQL("DROP TABLE IF EXISTS `_note`");
        db.execSQL("DROP TABLE IF EXISTS `_note_deleted`");
        // The callbacks run only after the three DROP statements, so they see a database without
        // these tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this once, right after createAllTables on a new database file; this
      // is where AppDatabase's callback seeds the default folder.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open: the invalidation tracker is set up on the open database before the
      // callbacks see it.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored on this object before the tracker and the callbacks run, since
        // they may reach it through this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "ca081a9b6cfbdd1207d684a4eb95535f");
    // The configuration's name becomes the database file name; with a null name
    // SupportSQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The LiveData queries of AllDao_Impl observe these table names, so every write to one of them
  // refreshes its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "_note_folder", "_note", "_note_deleted");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or, if one
      // statement fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `_note_folder`");
      _db.execSQL("DELETE FROM `_note`");
      _db.execSQL("DELETE FROM `_note_deleted`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Created on first use and reused afterwards.
  @Override
  public AllDao allDao() {
    // The unlocked read serves every call after the first. The second null check inside the lock
    // keeps two racing threads from each building a DAO.
    if (_allDao != null) {
      return _allDao;
    } else {
      synchronized(this) {
        if(_allDao == null) {
          _allDao = new AllDao_Impl(this);
        }
        return _allDao;
      }
    }
  }
}
