/*
 * Serves the main note screens by forwarding each request to the AppDatabase singleton's allDao().
 * Query methods return the DAO's LiveData directly, and the write methods call the DAO
 * synchronously from the caller. The getters differ only in the DAO query and the boolean flags
 * they pass. insertData seeds fixed sample folders and notes.
 */
package com.aldadex.noteios.viewmodel;

import androidx.lifecycle.LiveData;

import com.aldadex.noteios.base.BaseViewModel;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteDeleted;
import com.aldadex.noteios.model.NoteFolder;

import java.util.List;

public class NoteViewModel extends BaseViewModel {


    /**
     * Inserts the three folders first, then the two notes, one DAO call per object. Nothing here
     * checks for existing rows, so whether repeated calls duplicate data depends on the DAO.
     */
    public void insertData(){
        NoteFolder[] folders =new NoteFolder[3];
        folders[0] = new NoteFolder("Class1");
        folders[1] = new NoteFolder("Class2");
        folders[2] = new NoteFolder("Class3");

        for ( NoteFolder noteFolder: folders) {
            AppDatabase.getInstance().allDao().insertNoteFolder(noteFolder);
        }





        Note[] notes =new Note[2];
        notes[0] = new Note("Fred4","content",22222L,false,3L);
        notes[1] = new Note("stive","content",22222L,false,1L);

        for ( Note note: notes) {
            AppDatabase.getInstance().allDao().insertNote(note);
        }
    }

    public LiveData<List<NoteFolder>> getAllNoteFolder(){
       return AppDatabase.getInstance().allDao().getAllNoteFolder();
    }

    public LiveData<List<Note>> getAllNote(){
        return AppDatabase.getInstance().allDao().getAllNote(false,false);
    }
    /**
     * Same DAO query as getAllNote, except that the second flag is true instead of false.
     */
    public LiveData<List<Note>> getAllPDF(){
        return AppDatabase.getInstance().allDao().getAllNote(false,true);
    }

    public LiveData<List<Note>> getAllNoteByID(long id){
        return AppDatabase.getInstance().allDao().getNoteByFolder(id,false);
    }


    public void insertNoteFolder(NoteFolder data){
         AppDatabase.getInstance().allDao().insertNoteFolder(data);
    }

    /**
     * Unlike NoteMenuModel.insertNote, this hands back the long that the DAO's insertNote returns.
     */
    public long insertNote(Note note){
          return AppDatabase.getInstance().allDao().insertNote(note);
    }

    public void updateNote(Note note) {
        AppDatabase.getInstance().allDao().updateNote(note);
    }

    public void deleteNoteFolder(NoteFolder noteFolder){
         AppDatabase.getInstance().allDao().deleteNoteFolder(noteFolder);
     }

     /**
      * Uses a separate DAO query, getAllNoteAndPDF, with its single flag set to true, instead of
      * getAllNote's two-flag form.
      */
     public LiveData<List<Note>> getAllNoteDeleted(){
        return AppDatabase.getInstance().allDao().getAllNoteAndPDF(true);
     }

    /**
     * It ends in the same deleteNote call as deleteNote.
     */
    public void deleteNoteDeleted(Note note){
        AppDatabase.getInstance().allDao().deleteNote(note);
     }

     /**
      * Writes through the DAO's separate NoteDeleted insert, not through the Note insert.
      */
     public void insertNoteDeleted(NoteDeleted note){
          AppDatabase.getInstance().allDao().insertNoteDeleted(note);
     }

    public void deleteNote(Note note){
          AppDatabase.getInstance().allDao().deleteNote(note);
     }



}
