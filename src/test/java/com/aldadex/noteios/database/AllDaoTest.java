package com.aldadex.noteios.database;

import androidx.lifecycle.LiveData;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The queries behind home's counts, on the real schema: which flags and folders each one takes in.
 */
public class AllDaoTest extends AppTestCase {

    private static <T> List<T> read(LiveData<List<T>> data) {
        data.observeForever(value -> { });
        settle();
        return data.getValue();
    }

    private static void note(long folderId, boolean deleted, boolean pdf) {
        Note note = new Note("n", "c", 1L, false, folderId);
        note.noteIsDeleted = deleted;
        note.isPDF = pdf;
        AppDatabase.getInstance().allDao().insertNote(note);
    }

    @Test
    public void countQueriesFollowTheDeletedAndPdfFlags() {
        AllDao dao = AppDatabase.getInstance().allDao();
        dao.insertNoteFolder(new NoteFolder("Work"));
        note(1, false, false);
        note(2, false, false);
        note(2, true, false);
        note(1, false, true);
        note(1, true, true);

        List<NoteFolder> folders = read(dao.getAllNoteFolder());
        assertEquals(Long.valueOf(1), folders.get(0).noteFolderId);
        assertEquals("Work", folders.get(1).noteFolderName);
        assertEquals(2, read(dao.getAllNote(false, false)).size());
        assertEquals(1, read(dao.getAllNote(false, true)).size());
        assertEquals(2, read(dao.getAllNoteAndPDF(true)).size());
        List<Note> work = read(dao.getNoteByFolder(2, false));
        assertEquals(1, work.size());
        assertEquals(Long.valueOf(2), work.get(0).noteFolderId);
    }
}
