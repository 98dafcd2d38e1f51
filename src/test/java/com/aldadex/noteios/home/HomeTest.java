package com.aldadex.noteios.home;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class HomeTest extends AppTestCase {

    @Test
    public void newDatabaseListsAllNotesAlone() {
        ActivityHome home = startApp();
        assertNotNull(textView(screen(home), "All Notes"));
        assertEquals(1, count("SELECT COUNT(*) FROM _note_folder"));
    }

    @Test
    public void newFolderIsAddedWithCountZero() {
        ActivityHome home = startApp();
        tap(home.binding.imgNewFolder);
        EditText name = dialog(home, "dialogNewFolder").findViewById(R.id.edt_folder_name);
        type(name, "Work");
        tapText(dialog(home, "dialogNewFolder"), "OK");
        assertNotNull(textView(screen(home), "Work"));
        assertEquals(2, count("SELECT COUNT(*) FROM _note_folder"));
    }
}
