/*
 * Covers the recently deleted screen. Notes are inserted with note_is_deleted already set, the
 * screen is opened from home, and tests check ordering, counts and the empty picture. They also
 * cover restore, permanent delete and the new-note button. Restores and deletes are checked on
 * screen and in _note through SQL, including where a restored note lands once its folder is gone.
 */
package com.aldadex.noteios.note;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.Note;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The trash: list, restore, delete for good, new note.
 */
public class TrashTest extends AppTestCase {

    /**
     * Writes a note straight to the DAO with the chosen deleted flag, so the trash can be filled
     * without going through the UI.
     */
    private static void addNote(String name, String content, long modified, long folderId, boolean deleted) {
        Note note = new Note(name, content, modified, false, folderId);
        note.noteIsDeleted = deleted;
        AppDatabase.getInstance().allDao().insertNote(note);
    }

    private DeletedNoteActivity openTrash() {
        ActivityHome home = startApp();
        tapText(screen(home), string(R.string.recently_deleted));
        return follow(home, DeletedNoteActivity.class);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Counts undeleted notes with this name in this folder; a result of 1 shows a restore landed
     * in the right place. The two values bind to the ? placeholders in order.
     */
    private static long live(String name, long folderId) {
        return count("SELECT COUNT(*) FROM _note WHERE note_name = ? AND _note_folder_id = ? AND note_is_deleted = 0",
                name, folderId);
    }

    /** The empty picture and 0, then the deleted notes newest first as they arrive. */
    @Test
    public void listsDeletedNotesNewestFirstWithCountAndEmptyPicture() throws Exception {
        // The trash is opened empty and filled afterwards, which shows the open list follows the
        // database.
        DeletedNoteActivity trash = openTrash();
        assertEquals("0 notes", trash.binding.tvCountNote.getText().toString());
        assertEquals(View.VISIBLE, trash.binding.rllEmpty.getVisibility());
        assertNotNull(trash.binding.viewEmpty.getDrawable());

        addNote("Old", "a", 1000L, 1L, true);
        // Kept is not deleted, so only Old and New appear, with New (2000) ahead of Old (1000)
        // despite the insert order.
        addNote("Kept", "b", 3000L, 1L, false);
        addNote("New", "c", 2000L, 1L, true);
        RecyclerView list = trash.binding.rcvNoteHome;
        // waitFor polls until the new rows have reached the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("New", title(list, 0));
        assertEquals("Old", title(list, 1));
        assertEquals("2 notes", trash.binding.tvCountNote.getText().toString());
        assertEquals(View.GONE, trash.binding.rllEmpty.getVisibility());
    }

    /** Restore by the swipe icon: the note leaves the trash and shows in its folder's list again. */
    @Test
    public void restoreIconPutsNoteBackInItsFolder() throws Exception {
        // Work is the first folder added and gets id 2, the folder the note is filed under.
        folder("Work");
        addNote("Plan", "<p>x</p>", 1000L, 2L, true);
        ActivityHome home = startApp();
        tapText(screen(home), string(R.string.recently_deleted));
        DeletedNoteActivity trash = follow(home, DeletedNoteActivity.class);
        // Restore clears the flag in place; the row count stays 1, so no copy is made.
        tap(row(trash.binding.rcvNoteHome, 0).findViewById(R.id.img_restore));
        assertEquals(string(R.string.restored), toast());
        assertEquals(1, live("Plan", 2L));
        assertEquals(1, count("SELECT COUNT(*) FROM _note"));
        assertEquals(0, trash.binding.rcvNoteHome.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, trash.binding.rllEmpty.getVisibility());
        // A later change to the folders restores nothing more.
        folder("Home");
        settle();
        assertEquals(1, count("SELECT COUNT(*) FROM _note"));

        // Home's row 1 is Work, after All Notes at row 0.
        tap(row(folders(home), 1).findViewById(R.id.rll_item));
        AllNoteActivity work = follow(home, AllNoteActivity.class);
        assertNotNull(textView(screen(work), "Plan"));
    }

    /** Restore by the menu, after the folder was deleted on home: the note goes to All Notes. */
    @Test
    public void menuRestoreOfNoteFromDeletedFolderGoesToAllNotes() throws Exception {
        folder("Work");
        addNote("Plan", "<p>x</p>", 1000L, 2L, false);
        ActivityHome home = startApp();
        // Deleting the Work folder from home removes the folder row and sends its note to the
        // trash.
        tap(row(folders(home), 1).findViewById(R.id.img_delete));
        tapText(latestDialog(), string(R.string.delete));
        assertEquals(0, count("SELECT COUNT(*) FROM _note_folder WHERE _note_folder_id = 2"));

        tapText(screen(home), string(R.string.recently_deleted));
        DeletedNoteActivity trash = follow(home, DeletedNoteActivity.class);
        assertEquals("Plan", title(trash.binding.rcvNoteHome, 0));
        row(trash.binding.rcvNoteHome, 0).findViewById(R.id.rll_item).performLongClick();
        settle();
        tapText(dialog(trash, "dialogNoteMenu"), string(R.string.restore));
        assertEquals(string(R.string.restored), toast());
        // With folder 2 gone, the note is restored into folder 1, All Notes.
        assertEquals(1, live("Plan", 1L));
        assertEquals(1, count("SELECT COUNT(*) FROM _note"));
        assertEquals(0, trash.binding.rcvNoteHome.getAdapter().getItemCount());
    }

    /** Delete for good by the swipe icon: Cancel keeps the note, Delete removes it for good. */
    @Test
    public void deleteIconAsksThenDeletesForGood() {
        addNote("Plan", "x", 1000L, 1L, true);
        DeletedNoteActivity trash = openTrash();
        // The delete icon asks for confirmation, and Cancel leaves both the row and the list
        // alone.
        tap(row(trash.binding.rcvNoteHome, 0).findViewById(R.id.img_delete));
        assertNotNull(textView(latestDialog(), string(R.string.delete_des)));
        tapText(latestDialog(), string(R.string.cancel));
        assertEquals(1, count("SELECT COUNT(*) FROM _note"));
        assertEquals(1, trash.binding.rcvNoteHome.getAdapter().getItemCount());

        tap(row(trash.binding.rcvNoteHome, 0).findViewById(R.id.img_delete));
        // Confirming removes the row from the table, unlike the flag-only delete on the note
        // lists.
        tapText(latestDialog(), string(R.string.delete));
        assertEquals(string(R.string.deleted), toast());
        assertEquals(0, count("SELECT COUNT(*) FROM _note"));
        assertEquals("0 notes", trash.binding.tvCountNote.getText().toString());
    }

    /** Delete for good by the menu: only the note the menu was opened on goes; a locked one shows no preview. */
    @Test
    public void menuDeleteRemovesOnlyThatNote() {
        // First is newer, so it is row 0. The menu is opened on row 1, the locked Second, through
        // its img_menu icon.
        addNote("First", "x", 2000L, 1L, true);
        Note locked = new Note("Second", "y", 1000L, false, 1L);
        locked.noteIsDeleted = true;
        locked.noteLocked = true;
        locked.passWord = "1234";
        AppDatabase.getInstance().allDao().insertNote(locked);
        DeletedNoteActivity trash = openTrash();
        tap(row(trash.binding.rcvNoteHome, 1).findViewById(R.id.img_menu));
        // a locked note's preview is covered
        assertEquals(View.VISIBLE, dialog(trash, "dialogNoteMenu").findViewById(R.id.rll_locked).getVisibility());
        tapText(dialog(trash, "dialogNoteMenu"), string(R.string.delete));
        // The menu's Delete asks for confirmation once more before removing anything.
        tapText(latestDialog(), string(R.string.delete));
        assertEquals(string(R.string.deleted), toast());
        assertEquals("First", text("SELECT note_name FROM _note"));
        assertEquals(1, count("SELECT COUNT(*) FROM _note"));
        assertEquals("First", title(trash.binding.rcvNoteHome, 0));
    }

    /** The new note button files the note in All Notes. */
    @Test
    public void newNoteButtonOpensEditorForAllNotes() {
        DeletedNoteActivity trash = openTrash();
        tap(trash.binding.imgNewNote);
        NoteActivity editor = follow(trash, NoteActivity.class);
        assertEquals(string(R.string.all_notes), editor.binding.tvFolderName.getText().toString());
        editor.binding.editor.setHtml("<p>Hello</p>");
        // settle() lets the editor take the content before back is pressed.
        settle();
        editor.onBackPressed();
        settle();
        // Back saves the note into folder 1, because an editor opened from the trash files its
        // note in All Notes.
        assertEquals(1, count("SELECT COUNT(*) FROM _note WHERE _note_folder_id = 1 AND note_is_deleted = 0"
                + " AND note_content LIKE '%Hello%'"));
    }

    /** Rows without a name show the content as title, or Untitled and No content when there is none. */
    @Test
    public void rowWithoutNameShowsContentOrPlaceholders() {
        // The first note has content but no name; the second has neither. Newest first puts them
        // at rows 0 and 1.
        addNote("", "<p>Buy milk</p>", 2000L, 1L, true);
        addNote("", "", 1000L, 1L, true);
        DeletedNoteActivity trash = openTrash();
        RecyclerView list = trash.binding.rcvNoteHome;
        // The title is the content text without tags; trim allows for whitespace around it.
        assertEquals("Buy milk", title(list, 0).trim());
        assertEquals(string(R.string.empty_title), title(list, 1));
        assertEquals(string(R.string.no_content),
                ((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString());
    }
}
