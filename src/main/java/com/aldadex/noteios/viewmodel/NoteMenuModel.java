/*
 * Exposes folder and note data to the note menu dialogs by fetching the AppDatabase singleton and
 * forwarding one call to its allDao() in each method. The LiveData getters hand back the DAO's
 * query results unchanged. The insert, update and delete methods call the DAO directly from the
 * caller and return nothing.
 */
package com.aldadex.noteios.viewmodel;

import androidx.lifecycle.LiveData;

import com.aldadex.noteios.base.BaseViewModel;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;

import java.util.List;

public class NoteMenuModel extends BaseViewModel {


    public NoteMenuModel() {
    }


    public LiveData<List<NoteFolder>> getAllNoteFolder(){
       return AppDatabase.getInstance().allDao().getAllNoteFolder();
    }

    public LiveData<List<Note>> getAllNote(){
        return AppDatabase.getInstance().allDao().getAllNote(false,false);

    }

    public LiveData<List<Note>> getAllNoteByID(long id){
        // Passes false as the DAO's flag, the same value getAllNote passes for both of its flags.
        return AppDatabase.getInstance().allDao().getNoteByFolder(id,false);
    }


    public void insertNoteFolder(NoteFolder data){
         AppDatabase.getInstance().allDao().insertNoteFolder(data);
    }

    public void insertNote(Note note){
          AppDatabase.getInstance().allDao().insertNote(note);
    }

    public void updateNote(Note note) {
        AppDatabase.getInstance().allDao().updateNote(note);
    }



    public void deleteNote(Note note){
        AppDatabase.getInstance().allDao().deleteNote(note);
     }

    /**
     * DialogNoteDeletedMenu calls this to drop the trashed entry after it has inserted a restored
     * copy.
     */
    public void deleteNoteDeleted(Note note){
        AppDatabase.getInstance().allDao().deleteNote(note);
    }

    /**
     * Returns a list rather than one folder, so callers learn whether the id exists by testing the
     * list for emptiness.
     */
    public LiveData<List<NoteFolder>> getNoteFolderByID(long id) {
        return  AppDatabase.getInstance().allDao().getNoteFolderByID(id);
    }
}
