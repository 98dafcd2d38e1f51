package com.aldadex.noteios.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppDatabase that Room loads by name: it creates and checks the tables _note_folder, _note
 * and _note_deleted with the columns that AllDao_Impl's SQL names, runs the builder's callbacks,
 * and hands out one AllDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AllDao _allDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note_folder` (`_note_folder_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_note_folder_name` TEXT, `_note_type_item` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT, `note_name` TEXT, `note_content` TEXT, `note_last_modifier` INTEGER NOT NULL, `note_is_pined` INTEGER NOT NULL, `_note_folder_id` INTEGER, `note_locked` INTEGER NOT NULL, `note_password` TEXT, `note_is_deleted` INTEGER NOT NULL, `is_pdf` INTEGER NOT NULL, `is_check_list` INTEGER NOT NULL, `is_drawing` INTEGER NOT NULL, `path_PDF` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_note_deleted` (`note_deleted` INTEGER NOT NULL, `note_id` INTEGER PRIMARY KEY AUTOINCREMENT, `note_name` TEXT, `note_content` TEXT, `note_last_modifier` INTEGER NOT NULL, `note_is_pined` INTEGER NOT NULL, `_note_folder_id` INTEGER, `note_locked` INTEGER NOT NULL, `note_password` TEXT, `note_is_deleted` INTEGER NOT NULL, `is_pdf` INTEGER NOT NULL, `is_check_list` INTEGER NOT NULL, `is_drawing` INTEGER NOT NULL, `path_PDF` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca081a9b6cfbdd1207d684a4eb95535f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `_note_folder`");
        db.execSQL("DROP TABLE IF EXISTS `_note`");
        db.execSQL("DROP TABLE IF EXISTS `_note_deleted`");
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
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as SQLite reports it with the columns created above: name, type
      // affinity, NOT NULL and primary key position.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNoteFolder = new HashMap<String, TableInfo.Column>(3);
        _columnsNoteFolder.put("_note_folder_id", new TableInfo.Column("_note_folder_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteFolder.put("_note_folder_name", new TableInfo.Column("_note_folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteFolder.put("_note_type_item", new TableInfo.Column("_note_type_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteFolder = new TableInfo("_note_folder", _columnsNoteFolder, _foreignKeysNoteFolder, _indicesNoteFolder);
        final TableInfo _existingNoteFolder = TableInfo.read(db, "_note_folder");
        if (!_infoNoteFolder.equals(_existingNoteFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "_note_folder(com.aldadex.noteios.model.NoteFolder).\n"
                  + " Expected:\n" + _infoNoteFolder + "\n"
                  + " Found:\n" + _existingNoteFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(13);
        _columnsNote.put("note_id", new TableInfo.Column("note_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_content", new TableInfo.Column("note_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_last_modifier", new TableInfo.Column("note_last_modifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_is_pined", new TableInfo.Column("note_is_pined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("_note_folder_id", new TableInfo.Column("_note_folder_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_locked", new TableInfo.Column("note_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_password", new TableInfo.Column("note_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("note_is_deleted", new TableInfo.Column("note_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("is_pdf", new TableInfo.Column("is_pdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("is_check_list", new TableInfo.Column("is_check_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("is_drawing", new TableInfo.Column("is_drawing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("path_PDF", new TableInfo.Column("path_PDF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("_note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(db, "_note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "_note(com.aldadex.noteios.model.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteDeleted = new HashMap<String, TableInfo.Column>(14);
        _columnsNoteDeleted.put("note_deleted", new TableInfo.Column("note_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_id", new TableInfo.Column("note_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_content", new TableInfo.Column("note_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_last_modifier", new TableInfo.Column("note_last_modifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_is_pined", new TableInfo.Column("note_is_pined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("_note_folder_id", new TableInfo.Column("_note_folder_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_locked", new TableInfo.Column("note_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_password", new TableInfo.Column("note_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("note_is_deleted", new TableInfo.Column("note_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("is_pdf", new TableInfo.Column("is_pdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("is_check_list", new TableInfo.Column("is_check_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("is_drawing", new TableInfo.Column("is_drawing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDeleted.put("path_PDF", new TableInfo.Column("path_PDF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteDeleted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoteDeleted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteDeleted = new TableInfo("_note_deleted", _columnsNoteDeleted, _foreignKeysNoteDeleted, _indicesNoteDeleted);
        final TableInfo _existingNoteDeleted = TableInfo.read(db, "_note_deleted");
        if (!_infoNoteDeleted.equals(_existingNoteDeleted)) {
          return new RoomOpenHelper.ValidationResult(false, "_note_deleted(com.aldadex.noteios.model.NoteDeleted).\n"
                  + " Expected:\n" + _infoNoteDeleted + "\n"
                  + " Found:\n" + _existingNoteDeleted);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca081a9b6cfbdd1207d684a4eb95535f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The LiveData queries of AllDao_Impl observe these table names, so every write to one of them
  // refreshes its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "_note_folder", "_note", "_note_deleted");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `_note_folder`");
      _db.execSQL("DELETE FROM `_note`");
      _db.execSQL("DELETE FROM `_note_deleted`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AllDao.class, AllDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Created on first use and reused afterwards.
  @Override
  public AllDao allDao() {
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
