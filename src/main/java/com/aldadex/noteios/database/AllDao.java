/*
 * Room data-access interface over three tables: notes, note folders and deleted-note records.
 * Every read returns LiveData, so observers get a new list whenever the table changes, while
 * inserts, updates and deletes are plain synchronous calls. All note lists are ordered by
 * last-modified time, newest first.
 */
package com.aldadex.noteios.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteDeleted;
import com.aldadex.noteios.model.NoteFolder;

import java.util.List;

@Dao
public interface AllDao {

    // Note

    @Query("SELECT * FROM _note WHERE note_is_deleted = :noteIsDeleted and is_pdf = :isPDF ORDER BY note_last_modifier DESC")
    LiveData<List<Note>> getAllNote(boolean noteIsDeleted, boolean isPDF);

    /**
     * Same as getAllNote but without the is_pdf filter, so notes and PDFs come back in one list.
     */
    @Query("SELECT * FROM _note WHERE note_is_deleted = :noteIsDeleted ORDER BY note_last_modifier DESC")
    LiveData<List<Note>> getAllNoteAndPDF(boolean noteIsDeleted);

    /**
     * Notes of one folder with the given deleted flag. Newest edit comes first.
     */
    @Query("SELECT * FROM _note WHERE _note_folder_id = :note_folder_id and note_is_deleted = :isDeleted ORDER BY note_last_modifier DESC")
    LiveData<List<Note>> getNoteByFolder(long note_folder_id, boolean isDeleted);

    /**
     * Returns the row id Room assigns to the inserted note.
     */
    @Insert
    long insertNote(Note note);

    @Update
    void updateNote(Note note);

    @Delete
    void deleteNote(Note note);

    // Folder

    @Query("SELECT * FROM note_folder WHERE ID != -1 ORDER BY id DESC")
    LiveData<List<NoteFolder>> getAllNoteFolder();

    /**
     * Returns a list rather than one folder; it is empty when no folder has that id.
     */
    @Query("SELECT * FROM note_folder WHERE ID == :folder_id")
    LiveData<List<NoteFolder>> getNoteFolderByID(long folder_id);

    @Insert
    void insertNoteFolder(NoteFolder noteFolder);

    @Delete
    void deleteNoteFolder(NoteFolder noteFolder);

    // Deleted

    @Query("SELECT * FROM note_deleted ORDER BY date_delete DESC")
    LiveData<List<NoteDeleted>> getAllNoteDeleted();

    @Insert
    void insertNoteDeleted(NoteDeleted note);

    @Delete
    void deleteNoteDeleted(NoteDeleted note);
}
