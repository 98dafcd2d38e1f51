/*
 * Gives Room-backed storage for note folders, notes and a separate table of deleted notes,
 * implementing AllDao on top of a RoomDatabase. The constructor builds one statement adapter per
 * write, and each adapter pairs a fixed SQL string with a bind method that copies entity fields
 * into numbered parameters. Every write method runs its adapter inside its own transaction on the
 * shared database. Every read returns LiveData that the invalidation tracker re-evaluates whenever
 * its watched table changes, turning cursor rows into fresh model objects. Booleans are stored as
 * integers 1 and 0, and nullable fields map to SQL NULL in both directions.
 */
package com.aldadex.noteios.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteDeleted;
import com.aldadex.noteios.model.NoteFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds no mutable state besides the adapters and the database handle, so one instance
 * can serve all callers; each method opens and closes its own transaction or cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllDao_Impl implements AllDao {
  // All adapters, transactions and LiveData queries go through this one database handle, which the
  // constructor receives and never replaces.
  private final RoomDatabase __db;

  // Writes a whole folder row; built once in the constructor and reused for every insertNoteFolder
  // call.
  private final EntityInsertionAdapter<NoteFolder> __insertionAdapterOfNoteFolder;

  // Writes all thirteen note columns; used by insertNote, which also returns the new row id.
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  // Writes the fourteen-column deleted-note row, which is a note row plus a leading note_deleted
  // flag.
  private final EntityInsertionAdapter<NoteDeleted> __insertionAdapterOfNoteDeleted;

  // Deletes one folder row, matching on _note_folder_id only.
  private final EntityDeletionOrUpdateAdapter<NoteFolder> __deletionAdapterOfNoteFolder;

  // Deletes from _note_deleted by note_id, so every row sharing that note_id is removed.
  private final EntityDeletionOrUpdateAdapter<NoteDeleted> __deletionAdapterOfNoteDeleted;

  // Deletes a note row by note_id; the other fields of the passed Note are ignored.
  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  // Rewrites every column of an existing note, locating the row by its note_id.
  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  // Builds the seven adapters against the given database; each adapter's query string and bind
  // indices must stay in the same column order, or values land in the wrong columns.
  public AllDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteFolder = new EntityInsertionAdapter<NoteFolder>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key makes the statement fail
        // and throw, and the surrounding transaction in insertNoteFolder is then rolled back.
        return "INSERT OR ABORT INTO `_note_folder` (`_note_folder_id`,`_note_folder_name`,`_note_type_item`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFolder value) {
        // Each nullable wrapper is checked before binding, because passing a null Long to bindLong
        // would throw a NullPointerException on unboxing; null is written as SQL NULL instead.
        if (value.noteFolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteFolderId);
        }
        if (value.noteFolderName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteFolderName);
        }
        // The nullable Boolean becomes an Integer first, so three states survive: true gives 1,
        // false gives 0, and null gives SQL NULL in column 3.
        final Integer _tmp;
        if (value.noteTypeItem == null) {
          _tmp = null;
        } else {
          _tmp = value.noteTypeItem ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 13 follow this column list exactly; bind below fills them in
        // the same order, ending with path_PDF at 13.
        return "INSERT OR ABORT INTO `_note` (`note_id`,`note_name`,`note_content`,`note_last_modifier`,`note_is_pined`,`_note_folder_id`,`note_locked`,`note_password`,`note_is_deleted`,`is_pdf`,`is_check_list`,`is_drawing`,`path_PDF`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.noteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteId);
        }
        if (value.noteName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteName);
        }
        if (value.noteContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.noteContent);
        }
        // The modifier value is bound with no null branch, unlike the id and text fields.
        stmt.bindLong(4, value.noteLastModifier);
        final int _tmp;
        // The flag fields are bound straight from booleans, so these columns always receive 0 or 1
        // and never NULL from this adapter.
        _tmp = value.noteIsPined ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.noteFolderId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.noteFolderId);
        }
        final int _tmp_1;
        _tmp_1 = value.noteLocked ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.passWord == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.passWord);
        }
        final int _tmp_2;
        _tmp_2 = value.noteIsDeleted ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPDF ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCheckList ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDrawing ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        if (value.pathPDF == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pathPDF);
        }
      }
    };
    this.__insertionAdapterOfNoteDeleted = new EntityInsertionAdapter<NoteDeleted>(__db) {
      @Override
      public String createQuery() {
        // The extra note_deleted column comes first, so every later field sits one index higher
        // than in the note adapter; for example path_PDF is parameter 14 here but 13 there.
        return "INSERT OR ABORT INTO `_note_deleted` (`note_deleted`,`note_id`,`note_name`,`note_content`,`note_last_modifier`,`note_is_pined`,`_note_folder_id`,`note_locked`,`note_password`,`note_is_deleted`,`is_pdf`,`is_check_list`,`is_drawing`,`path_PDF`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteDeleted value) {
        final int _tmp;
        _tmp = value.isNoteDeleted ? 1 : 0;
        // The leading flag fills parameter 1, and this shift is why noteId is bound at 2 below.
        stmt.bindLong(1, _tmp);
        if (value.noteId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.noteId);
        }
        if (value.noteName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.noteName);
        }
        if (value.noteContent == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.noteContent);
        }
        // As in the note adapter, the modifier is written as a plain long at position 5, one place
        // later than there.
        stmt.bindLong(5, value.noteLastModifier);
        final int _tmp_1;
        _tmp_1 = value.noteIsPined ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.noteFolderId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.noteFolderId);
        }
        final int _tmp_2;
        _tmp_2 = value.noteLocked ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.passWord == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passWord);
        }
        final int _tmp_3;
        _tmp_3 = value.noteIsDeleted ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPDF ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isCheckList ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDrawing ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        // The last field closes the fourteen parameters; adding a column means extending both the
        // SQL list and this chain in matching order.
        if (value.pathPDF == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.pathPDF);
        }
      }
    };
    this.__deletionAdapterOfNoteFolder = new EntityDeletionOrUpdateAdapter<NoteFolder>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears in the WHERE clause, so deleting needs just the id to be set
        // on the passed folder.
        return "DELETE FROM `_note_folder` WHERE `_note_folder_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFolder value) {
        // A null id binds NULL, and in SQL "= NULL" is never true, so such a call deletes no rows
        // rather than failing.
        if (value.noteFolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteFolderId);
        }
      }
    };
    this.__deletionAdapterOfNoteDeleted = new EntityDeletionOrUpdateAdapter<NoteDeleted>(__db) {
      @Override
      public String createQuery() {
        // The match is on note_id, not on the note_deleted flag column, so all archived rows for
        // that note id go at once.
        return "DELETE FROM `_note_deleted` WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteDeleted value) {
        // As with the other deletes, a null noteId makes the WHERE clause match nothing.
        if (value.noteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteId);
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Removes the live note row; deleting it does not touch any copy stored in _note_deleted.
        return "DELETE FROM `_note` WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.noteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteId);
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes all thirteen columns, note_id included, and the fourteenth parameter
        // feeds the WHERE clause; both carry the same id, so the row keeps its key while every
        // other column is replaced.
        return "UPDATE OR ABORT `_note` SET `note_id` = ?,`note_name` = ?,`note_content` = ?,`note_last_modifier` = ?,`note_is_pined` = ?,`_note_folder_id` = ?,`note_locked` = ?,`note_password` = ?,`note_is_deleted` = ?,`is_pdf` = ?,`is_check_list` = ?,`is_drawing` = ?,`path_PDF` = ? WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Positions 1 to 13 repeat the insert adapter's binding exactly, so the two must change
        // together.
        if (value.noteId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.noteId);
        }
        if (value.noteName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.noteName);
        }
        if (value.noteContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.noteContent);
        }
        stmt.bindLong(4, value.noteLastModifier);
        final int _tmp;
        _tmp = value.noteIsPined ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.noteFolderId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.noteFolderId);
        }
        final int _tmp_1;
        _tmp_1 = value.noteLocked ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.passWord == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.passWord);
        }
        final int _tmp_2;
        _tmp_2 = value.noteIsDeleted ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPDF ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCheckList ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDrawing ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        if (value.pathPDF == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pathPDF);
        }
        // Parameter 14 binds noteId again for the WHERE clause; if it is null the update matches
        // no row and nothing is written.
        if (value.noteId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.noteId);
        }
      }
    };
  }

  // Adds one folder inside its own transaction; any conflict exception propagates to the caller
  // after the rollback.
  @Override
  public void insertNoteFolder(final NoteFolder note_folder) {
    // Room's guard that throws when the calling thread is already inside a suspending transaction,
    // where a blocking transaction here could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteFolder.insert(note_folder);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // this line is skipped and endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a note and returns the row id SQLite assigned to it, which callers can use for later
  // updates or deletes.
  @Override
  public long insertNote(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the id of the row just inserted, read before the commit so it
      // cannot be confused with a later insert.
      long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is closed and
      // committed after the id is captured.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores an archived copy in _note_deleted; nothing here removes the matching row from _note, so
  // callers pair it with deleteNote if they want both steps.
  @Override
  public void insertNoteDeleted(final NoteDeleted note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteDeleted.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a folder row by id; rows in _note that reference that folder id are not touched by
  // this statement.
  @Override
  public void deleteNoteFolder(final NoteFolder note_folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded, so deleting an absent
      // folder is silent.
      __deletionAdapterOfNoteFolder.handle(note_folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes from the archive table by note id, in its own transaction like the other writes.
  @Override
  public void deleteNoteDeleted(final NoteDeleted note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNoteDeleted.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes a live note by id; the count of removed rows is dropped, so a missing note raises no
  // error.
  @Override
  public void deleteNote(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites a stored note with every field of the passed object; fields left unset on the
  // object overwrite the stored values too.
  @Override
  public void updateNote(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT in the update query means a constraint failure throws here and the transaction
      // rolls back.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every folder as LiveData, with no ordering clause, so row order is whatever SQLite
  // returns.
  @Override
  public LiveData<List<NoteFolder>> getAllNoteFolder() {
    final String _sql = "SELECT * FROM _note_folder";
    // Takes a pooled query object sized for zero arguments; it is kept alive for as long as the
    // LiveData can re-run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run each time _note_folder changes while the LiveData is observed; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note_folder"}, false, new Callable<List<NoteFolder>>() {
      @Override
      public List<NoteFolder> call() throws Exception {
        // Runs the prepared statement with no copy of the cursor and no cancellation signal; the
        // cursor must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than per row; a missing column
          // throws IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_name");
          final int _cursorIndexOfNoteTypeItem = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_type_item");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<NoteFolder> _result = new ArrayList<NoteFolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteFolder _item;
            _item = new NoteFolder();
            final Long _tmpNoteFolderId;
            // isNull is checked first because getLong on a NULL cell returns 0, which would turn a
            // missing id into id 0.
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderName)) {
              _item.noteFolderName = null;
            } else {
              _item.noteFolderName = _cursor.getString(_cursorIndexOfNoteFolderName);
            }
            // The stored integer becomes a nullable Boolean: NULL gives null, 0 gives false, and
            // any other value, such as 1 or 2, gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNoteTypeItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNoteTypeItem);
            }
            final Boolean _tmpNoteTypeItem;
            if (_tmp == null) {
              _tmpNoteTypeItem = null;
            } else {
              _tmpNoteTypeItem = _tmp != 0;
            }
            _item.noteTypeItem = _tmpNoteTypeItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws partway through.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, since the
      // LiveData may run the same statement many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns folders whose id equals the argument as a list, which is empty when no folder has that
  // id.
  @Override
  public LiveData<List<NoteFolder>> getNoteFolderByID(final long note_folder_id) {
    final String _sql = "SELECT * FROM _note_folder WHERE _note_folder_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument fills parameter 1 before the LiveData is created, so every re-run uses
    // the same id.
    _statement.bindLong(_argIndex, note_folder_id);
    // It watches the whole _note_folder table, so a change to any folder, not only the matching
    // one, triggers a fresh query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note_folder"}, false, new Callable<List<NoteFolder>>() {
      @Override
      public List<NoteFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_name");
          final int _cursorIndexOfNoteTypeItem = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_type_item");
          // Rows are mapped the same way as in getAllNoteFolder, including the three-state Boolean
          // for the type column.
          final List<NoteFolder> _result = new ArrayList<NoteFolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteFolder _item;
            _item = new NoteFolder();
            final Long _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderName)) {
              _item.noteFolderName = null;
            } else {
              _item.noteFolderName = _cursor.getString(_cursorIndexOfNoteFolderName);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNoteTypeItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNoteTypeItem);
            }
            final Boolean _tmpNoteTypeItem;
            if (_tmp == null) {
              _tmpNoteTypeItem = null;
            } else {
              _tmpNoteTypeItem = _tmp != 0;
            }
            _item.noteTypeItem = _tmpNoteTypeItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns notes of one folder filtered by the deleted flag, with the largest note_last_modifier
  // first.
  @Override
  public LiveData<List<Note>> getNoteByFolder(final long note_folder_id,
      final boolean isDeleted) {
    // ORDER BY ... DESC puts the highest modifier value first; with values 300, 100 and 200 the
    // list comes out as 300, 200, 100.
    final String _sql = "SELECT * FROM _note WHERE _note_folder_id = ? and note_is_deleted = ? ORDER BY note_last_modifier DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, note_folder_id);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how the adapters write it; a row holding another
    // nonzero value would read as true but would not match a true argument here.
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only _note is observed, so folder renames or deletions do not cause this list to refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All thirteen note columns are required; a missing column throws before any row is
          // read.
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
          final int _cursorIndexOfNoteLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "note_last_modifier");
          final int _cursorIndexOfNoteIsPined = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_pined");
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
          final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "note_password");
          final int _cursorIndexOfNoteIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_deleted");
          final int _cursorIndexOfIsPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pdf");
          final int _cursorIndexOfIsCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check_list");
          final int _cursorIndexOfIsDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drawing");
          final int _cursorIndexOfPathPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "path_PDF");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            final Long _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            }
            _item.noteId = _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _item.noteContent = null;
            } else {
              _item.noteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            // Read with no null check, so a NULL in this column would come back as 0.
            _item.noteLastModifier = _cursor.getLong(_cursorIndexOfNoteLastModifier);
            final boolean _tmpNoteIsPined;
            final int _tmp_1;
            // The flag columns are read with no null check and compared against 0, so a NULL cell,
            // which getInt reads as 0, becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoteIsPined);
            _tmpNoteIsPined = _tmp_1 != 0;
            _item.noteIsPined = _tmpNoteIsPined;
            final Long _tmpNoteFolderId;
            // The folder id keeps its null state, matching how the insert adapter writes a null
            // noteFolderId.
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            final boolean _tmpNoteLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoteLocked);
            _tmpNoteLocked = _tmp_2 != 0;
            _item.noteLocked = _tmpNoteLocked;
            if (_cursor.isNull(_cursorIndexOfPassWord)) {
              _item.passWord = null;
            } else {
              _item.passWord = _cursor.getString(_cursorIndexOfPassWord);
            }
            final boolean _tmpNoteIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoteIsDeleted);
            _tmpNoteIsDeleted = _tmp_3 != 0;
            _item.noteIsDeleted = _tmpNoteIsDeleted;
            final boolean _tmpIsPDF;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPDF);
            _tmpIsPDF = _tmp_4 != 0;
            _item.isPDF = _tmpIsPDF;
            final boolean _tmpIsCheckList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheckList);
            _tmpIsCheckList = _tmp_5 != 0;
            _item.isCheckList = _tmpIsCheckList;
            final boolean _tmpIsDrawing;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDrawing);
            _tmpIsDrawing = _tmp_6 != 0;
            _item.isDrawing = _tmpIsDrawing;
            // path_PDF stays null when absent, so callers must handle a null path on any note.
            if (_cursor.isNull(_cursorIndexOfPathPDF)) {
              _item.pathPDF = null;
            } else {
              _item.pathPDF = _cursor.getString(_cursorIndexOfPathPDF);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns notes matching both the deleted flag and the PDF flag, with the largest modifier value
  // first.
  @Override
  public LiveData<List<Note>> getAllNote(final boolean noteIsDeleted, final boolean isPDF) {
    final String _sql = "SELECT * FROM _note WHERE note_is_deleted = ? and is_pdf = ? ORDER BY note_last_modifier DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = noteIsDeleted ? 1 : 0;
    // Parameter 1 takes the deleted flag and parameter 2 the PDF flag, each as 1 for true and 0
    // for false.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isPDF ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping repeat getNoteByFolder, so a schema change must be
          // reflected in every one of these read methods.
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
          final int _cursorIndexOfNoteLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "note_last_modifier");
          final int _cursorIndexOfNoteIsPined = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_pined");
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
          final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "note_password");
          final int _cursorIndexOfNoteIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_deleted");
          final int _cursorIndexOfIsPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pdf");
          final int _cursorIndexOfIsCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check_list");
          final int _cursorIndexOfIsDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drawing");
          final int _cursorIndexOfPathPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "path_PDF");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            final Long _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            }
            _item.noteId = _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _item.noteContent = null;
            } else {
              _item.noteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            _item.noteLastModifier = _cursor.getLong(_cursorIndexOfNoteLastModifier);
            final boolean _tmpNoteIsPined;
            final int _tmp_2;
            // Each flag is derived as "stored value is not 0"; for example a stored 1 in
            // note_is_pined sets noteIsPined to true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoteIsPined);
            _tmpNoteIsPined = _tmp_2 != 0;
            _item.noteIsPined = _tmpNoteIsPined;
            final Long _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            final boolean _tmpNoteLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoteLocked);
            _tmpNoteLocked = _tmp_3 != 0;
            _item.noteLocked = _tmpNoteLocked;
            if (_cursor.isNull(_cursorIndexOfPassWord)) {
              _item.passWord = null;
            } else {
              _item.passWord = _cursor.getString(_cursorIndexOfPassWord);
            }
            final boolean _tmpNoteIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNoteIsDeleted);
            _tmpNoteIsDeleted = _tmp_4 != 0;
            _item.noteIsDeleted = _tmpNoteIsDeleted;
            final boolean _tmpIsPDF;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPDF);
            _tmpIsPDF = _tmp_5 != 0;
            _item.isPDF = _tmpIsPDF;
            final boolean _tmpIsCheckList;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCheckList);
            _tmpIsCheckList = _tmp_6 != 0;
            _item.isCheckList = _tmpIsCheckList;
            final boolean _tmpIsDrawing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDrawing);
            _tmpIsDrawing = _tmp_7 != 0;
            _item.isDrawing = _tmpIsDrawing;
            if (_cursor.isNull(_cursorIndexOfPathPDF)) {
              _item.pathPDF = null;
            } else {
              _item.pathPDF = _cursor.getString(_cursorIndexOfPathPDF);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getAllNote but without the is_pdf condition, so PDF and non-PDF notes both appear,
  // filtered only by the deleted flag.
  @Override
  public LiveData<List<Note>> getAllNoteAndPDF(final boolean noteIsDeleted) {
    final String _sql = "SELECT * FROM _note WHERE note_is_deleted = ? ORDER BY note_last_modifier DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = noteIsDeleted ? 1 : 0;
    // Only one argument is bound, matching the single placeholder in the query.
    _statement.bindLong(_argIndex, _tmp);
    // Any insert, update or delete on _note, including one to a note outside the current filter,
    // re-runs this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
          final int _cursorIndexOfNoteLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "note_last_modifier");
          final int _cursorIndexOfNoteIsPined = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_pined");
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
          final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "note_password");
          final int _cursorIndexOfNoteIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_deleted");
          final int _cursorIndexOfIsPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pdf");
          final int _cursorIndexOfIsCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check_list");
          final int _cursorIndexOfIsDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drawing");
          final int _cursorIndexOfPathPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "path_PDF");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            final Long _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            }
            _item.noteId = _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _item.noteContent = null;
            } else {
              _item.noteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            // The modifier is copied as a long and drives the ordering already applied by the
            // query.
            _item.noteLastModifier = _cursor.getLong(_cursorIndexOfNoteLastModifier);
            final boolean _tmpNoteIsPined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoteIsPined);
            _tmpNoteIsPined = _tmp_1 != 0;
            _item.noteIsPined = _tmpNoteIsPined;
            final Long _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            final boolean _tmpNoteLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoteLocked);
            _tmpNoteLocked = _tmp_2 != 0;
            _item.noteLocked = _tmpNoteLocked;
            if (_cursor.isNull(_cursorIndexOfPassWord)) {
              _item.passWord = null;
            } else {
              _item.passWord = _cursor.getString(_cursorIndexOfPassWord);
            }
            final boolean _tmpNoteIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoteIsDeleted);
            _tmpNoteIsDeleted = _tmp_3 != 0;
            _item.noteIsDeleted = _tmpNoteIsDeleted;
            final boolean _tmpIsPDF;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPDF);
            _tmpIsPDF = _tmp_4 != 0;
            _item.isPDF = _tmpIsPDF;
            final boolean _tmpIsCheckList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheckList);
            _tmpIsCheckList = _tmp_5 != 0;
            _item.isCheckList = _tmpIsCheckList;
            final boolean _tmpIsDrawing;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDrawing);
            _tmpIsDrawing = _tmp_6 != 0;
            _item.isDrawing = _tmpIsDrawing;
            if (_cursor.isNull(_cursorIndexOfPathPDF)) {
              _item.pathPDF = null;
            } else {
              _item.pathPDF = _cursor.getString(_cursorIndexOfPathPDF);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row of the archive table, with no filter, ordered by descending modifier value.
  @Override
  public LiveData<List<NoteDeleted>> getAllNoteDeleted() {
    final String _sql = "SELECT * FROM _note_deleted ORDER BY note_last_modifier DESC";
    // Zero arguments are declared because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // It watches _note_deleted only, so it refreshes after insertNoteDeleted or deleteNoteDeleted
    // but not after changes to _note.
    return __db.getInvalidationTracker().createLiveData(new String[]{"_note_deleted"}, false, new Callable<List<NoteDeleted>>() {
      @Override
      public List<NoteDeleted> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // note_deleted is the archive's own flag column, separate from note_is_deleted, which
          // the archive row also carries.
          final int _cursorIndexOfIsNoteDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "note_deleted");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
          final int _cursorIndexOfNoteLastModifier = CursorUtil.getColumnIndexOrThrow(_cursor, "note_last_modifier");
          final int _cursorIndexOfNoteIsPined = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_pined");
          final int _cursorIndexOfNoteFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_note_folder_id");
          final int _cursorIndexOfNoteLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
          final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "note_password");
          final int _cursorIndexOfNoteIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "note_is_deleted");
          final int _cursorIndexOfIsPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pdf");
          final int _cursorIndexOfIsCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check_list");
          final int _cursorIndexOfIsDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_drawing");
          final int _cursorIndexOfPathPDF = CursorUtil.getColumnIndexOrThrow(_cursor, "path_PDF");
          final List<NoteDeleted> _result = new ArrayList<NoteDeleted>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteDeleted _item;
            _item = new NoteDeleted();
            final boolean _tmpIsNoteDeleted;
            final int _tmp;
            // The leading flag is read first and mapped to isNoteDeleted with the same nonzero
            // rule as the other flags.
            _tmp = _cursor.getInt(_cursorIndexOfIsNoteDeleted);
            _tmpIsNoteDeleted = _tmp != 0;
            _item.isNoteDeleted = _tmpIsNoteDeleted;
            final Long _tmpNoteId;
            // From here the mapping follows the note readers, including null checks on id, folder
            // id and the text fields.
            if (_cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            }
            _item.noteId = _tmpNoteId;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _item.noteContent = null;
            } else {
              _item.noteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            _item.noteLastModifier = _cursor.getLong(_cursorIndexOfNoteLastModifier);
            final boolean _tmpNoteIsPined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoteIsPined);
            _tmpNoteIsPined = _tmp_1 != 0;
            _item.noteIsPined = _tmpNoteIsPined;
            final Long _tmpNoteFolderId;
            if (_cursor.isNull(_cursorIndexOfNoteFolderId)) {
              _tmpNoteFolderId = null;
            } else {
              _tmpNoteFolderId = _cursor.getLong(_cursorIndexOfNoteFolderId);
            }
            _item.noteFolderId = _tmpNoteFolderId;
            final boolean _tmpNoteLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoteLocked);
            _tmpNoteLocked = _tmp_2 != 0;
            _item.noteLocked = _tmpNoteLocked;
            if (_cursor.isNull(_cursorIndexOfPassWord)) {
              _item.passWord = null;
            } else {
              _item.passWord = _cursor.getString(_cursorIndexOfPassWord);
            }
            final boolean _tmpNoteIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoteIsDeleted);
            _tmpNoteIsDeleted = _tmp_3 != 0;
            _item.noteIsDeleted = _tmpNoteIsDeleted;
            final boolean _tmpIsPDF;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPDF);
            _tmpIsPDF = _tmp_4 != 0;
            _item.isPDF = _tmpIsPDF;
            final boolean _tmpIsCheckList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCheckList);
            _tmpIsCheckList = _tmp_5 != 0;
            _item.isCheckList = _tmpIsCheckList;
            final boolean _tmpIsDrawing;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDrawing);
            _tmpIsDrawing = _tmp_6 != 0;
            _item.isDrawing = _tmpIsDrawing;
            if (_cursor.isNull(_cursorIndexOfPathPDF)) {
              _item.pathPDF = null;
            } else {
              // Each mapped archive row is appended in cursor order, keeping the descending
              // modifier sort from the query.
              _item.pathPDF = _cursor.getString(_cursorIndexOfPathPDF);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are used; the Boolean to integer mapping is
  // done inline in the adapters and readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
