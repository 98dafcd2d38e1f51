/*
 * Supplies the search screen with all notes and PDFs as LiveData from the shared database
 * instance, passing false to the DAO query.
 */
package com.aldadex.noteios.search;

import androidx.lifecycle.LiveData;

import com.aldadex.noteios.base.BaseViewModel;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.model.Note;

import java.util.List;

public class SearchViewModel extends BaseViewModel {
    public LiveData<List<Note>> getAllNote(){
        return AppDatabase.getInstance().allDao().getAllNoteAndPDF(false);
    }
}
