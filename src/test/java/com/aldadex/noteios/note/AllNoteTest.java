/*
 * Drives the note-list screen under Robolectric the way a user would. Each test seeds the shared
 * AppDatabase with notes and opens a folder from home. It then reads the outer RecyclerView of
 * sections and each section's inner RecyclerView of note rows. The helpers turn section and row
 * positions into views, so the assertions work with titles rather than adapter details. Results
 * are checked on screen and in the _note table through SQL, covering Pinned and Notes grouping,
 * folder filtering, sorting, swipe actions and the long-press menu.
 */
package com.aldadex.noteios.note;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.pdf.PDFConvertedActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllNoteTest extends AppTestCase {

    /**
     * Inserts a note straight through the DAO before any screen opens, so the list shows it on
     * first load. The content is the name inside a paragraph, which the menu preview test expects
     * verbatim. Folder 1 is the folder these tests open as All Notes.
     */
    private static void note(String name, long time, boolean pinned, long folder) {
        Note note = new Note(name, "<p>" + name + " text</p>", time, pinned, folder);
        AppDatabase.getInstance().allDao().insertNote(note);
    }

    /** Opens the folder's note list from home, as a user does. */
    private AllNoteActivity open(String folder) {
        // The folder is found by its visible label, so the name passed must match what home shows,
        // such as All Notes or a name given to folder().
        ActivityHome home = startApp();
        tapText(screen(home), folder);
        return follow(home, AllNoteActivity.class);
    }

    /**
     * Each outer row is a section whose own RecyclerView holds the notes. Index 0 is Pinned only
     * when some note in the folder is pinned; otherwise it is the Notes section.
     */
    private static RecyclerView section(AllNoteActivity screen, int index) {
        return row(screen.binding.rcvNoteHome, index).findViewById(R.id.rcv_note_folder);
    }

    private static String sectionTitle(AllNoteActivity screen, int index) {
        return ((TextView) row(screen.binding.rcvNoteHome, index).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Reads as many rows as the inner adapter reports, so the result follows adapter order, which
     * is the display order the sort tests compare.
     */
    private static List<String> titles(RecyclerView section) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < section.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(section, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * The position counts within one section, not across the whole screen.
     */
    private static View noteRow(AllNoteActivity screen, int section, int position) {
        return row(section(screen, section), position);
    }

    @Test
    public void listShowsPinnedAndNotesSectionsWithCount() {
        // Times decide the order: in Notes, New (300) comes before Old (100), while the pinned Top
        // sits alone in its own section.
        note("Old", 100, false, 1);
        note("Top", 200, true, 1);
        note("New", 300, false, 1);
        AllNoteActivity screen = open("All Notes");
        assertEquals("All Notes", screen.binding.tvTitle.getText().toString());
        assertEquals(2, screen.binding.rcvNoteHome.getAdapter().getItemCount());
        assertEquals("Pinned", sectionTitle(screen, 0));
        assertEquals(List.of("Top"), titles(section(screen, 0)));
        assertEquals("Notes", sectionTitle(screen, 1));
        assertEquals(List.of("New", "Old"), titles(section(screen, 1)));
        // The count covers all three notes, the pinned one included.
        assertEquals(string(R.string.note_count, 3), screen.binding.tvCountNote.getText().toString());
        assertEquals(View.GONE, screen.binding.rllEmpty.getVisibility());

        // Tapping a section header toggles its inner list. Idling the main looper for a second
        // lets delayed work finish before visibility is read.
        View title = row(screen.binding.rcvNoteHome, 0).findViewById(R.id.rll_title);
        tap(title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, section(screen, 0).getVisibility());
        tap(title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, section(screen, 0).getVisibility());
    }

    @Test
    public void folderListsOnlyItsNotesLeavingEmptySectionsOut() {
        // folder() returns the new folder's id, which is stored on the note to file it there. The
        // note named Other stays in folder 1 and must not show in Work.
        long work = folder("Work");
        folder("Empty");
        note("Mine", 100, true, work);
        note("Other", 200, false, 1);
        AllNoteActivity screen = open("Work");
        assertEquals("Work", screen.binding.tvTitle.getText().toString());
        // Work has no unpinned notes, so only the Pinned section is built; an empty section is
        // left out rather than shown with no rows.
        assertEquals(1, screen.binding.rcvNoteHome.getAdapter().getItemCount());
        assertEquals("Pinned", sectionTitle(screen, 0));
        assertEquals(List.of("Mine"), titles(section(screen, 0)));
        assertEquals(string(R.string.note_count, 1), screen.binding.tvCountNote.getText().toString());

        // The second folder is opened from home again. A folder with no notes gives zero sections,
        // a count of 0 and the empty placeholder.
        screen = open("Empty");
        assertEquals(0, screen.binding.rcvNoteHome.getAdapter().getItemCount());
        assertEquals(string(R.string.note_count, 0), screen.binding.tvCountNote.getText().toString());
        assertTrue(screen.binding.rllEmpty.isShown());
    }

    @Test
    public void tapOnNoteOpensItInEditor() {
        note("Plan", 100, false, 1);
        AllNoteActivity screen = open("All Notes");
        // The tap goes to the rll_item view inside the row, not to the row itself.
        tap(noteRow(screen, 0, 0).findViewById(R.id.rll_item));
        NoteActivity editor = follow(screen, NoteActivity.class);
        assertEquals("Plan", editor.binding.edtTitleNote.getText().toString());
    }

    /**
     * Opens the sort dialog from the filter icon, found by the name dialogSort, then checks one
     * option and confirms with OK.
     */
    private void sort(AllNoteActivity screen, int choice) {
        tap(screen.binding.imgFilter);
        View dialog = dialog(screen, "dialogSort");
        tap(dialog.findViewById(choice));
        tap(dialog.findViewById(R.id.tv_ok));
    }

    @Test
    public void sortByDateAndTitleReversesOnSecondChoice() {
        // Zed is pinned and the oldest, so it must stay alone in Pinned whatever the sort does to
        // Notes.
        note("Banana", 200, false, 1);
        note("Apple", 100, false, 1);
        note("Cherry", 300, false, 1);
        note("Zed", 50, true, 1);
        AllNoteActivity screen = open("All Notes");
        // The default is newest first: Cherry 300, Banana 200, Apple 100.
        assertEquals(List.of("Cherry", "Banana", "Apple"), titles(section(screen, 1)));
        // The first date choice gives oldest first, and choosing date again flips it back.
        sort(screen, R.id.check_box_date);
        assertEquals(List.of("Apple", "Banana", "Cherry"), titles(section(screen, 1)));
        sort(screen, R.id.check_box_date);
        assertEquals(List.of("Cherry", "Banana", "Apple"), titles(section(screen, 1)));
        // The first title choice leaves Cherry, Banana, Apple, which is reverse alphabetical. A
        // second title choice reverses that to A to Z.
        sort(screen, R.id.check_box_title);
        assertEquals(List.of("Cherry", "Banana", "Apple"), titles(section(screen, 1)));
        sort(screen, R.id.check_box_title);
        assertEquals(List.of("Apple", "Banana", "Cherry"), titles(section(screen, 1)));
        assertEquals(List.of("Zed"), titles(section(screen, 0)));
    }

    @Test
    public void swipePinMovesNoteAndDeleteTrashesIt() {
        note("One", 100, false, 1);
        note("Two", 200, false, 1);
        AllNoteActivity screen = open("All Notes");
        // Row 1 of the only section is One: it is older (100), so Two (200) is listed first.
        // Pinning it creates Pinned at index 0 and moves Notes to index 1.
        tap(noteRow(screen, 0, 1).findViewById(R.id.img_pin));
        assertEquals("Pinned", sectionTitle(screen, 0));
        assertEquals(List.of("One"), titles(section(screen, 0)));
        assertEquals(List.of("Two"), titles(section(screen, 1)));
        // Delete sets note_is_deleted to 1 instead of removing the row. With Notes now empty, the
        // screen drops back to one section.
        tap(noteRow(screen, 1, 0).findViewById(R.id.img_delete));
        assertEquals(1, count("SELECT note_is_deleted FROM _note WHERE note_name = 'Two'"));
        assertEquals(1, screen.binding.rcvNoteHome.getAdapter().getItemCount());
    }

    @Test
    public void swipeDeleteOfLockedNoteAsksPassword() {
        // A locked note with a password, so the swipe delete has to ask for it.
        Note locked = new Note("Secret", "<p>x</p>", 100, false, 1);
        locked.noteLocked = true;
        locked.passWord = "1234";
        AppDatabase.getInstance().allDao().insertNote(locked);
        AllNoteActivity screen = open("All Notes");
        tap(noteRow(screen, 0, 0).findViewById(R.id.img_delete));
        // The password dialog is looked up by an empty name, and its input field uses the
        // edt_folder_name id.
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "9999");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        // A wrong password only shows a toast and nothing is flagged. The delete icon is then
        // tapped again to get a fresh prompt.
        assertEquals(string(R.string.wrong_pass), toast());
        assertEquals(0, count("SELECT note_is_deleted FROM _note"));
        tap(noteRow(screen, 0, 0).findViewById(R.id.img_delete));
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "1234");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        assertEquals(1, count("SELECT note_is_deleted FROM _note"));
        // Once the only note is trashed, the list is empty and the placeholder shows.
        assertTrue(screen.binding.rllEmpty.isShown());
    }

    /**
     * A long press on the row's item opens the note menu. settle() runs before the lookup by the
     * name dialogNoteMenu so the menu is ready.
     */
    private View menu(AllNoteActivity screen, int section, int position) {
        noteRow(screen, section, position).findViewById(R.id.rll_item).performLongClick();
        settle();
        return dialog(screen, "dialogNoteMenu");
    }

    @Test
    public void menuPinLockUnlockAndPreview() {
        note("Memo", 100, false, 1);
        AllNoteActivity screen = open("All Notes");
        View menu = menu(screen, 0, 0);
        // The menu preview is a WebView. Its shadow records the HTML it last loaded, which must be
        // the stored content unchanged.
        assertEquals("<p>Memo text</p>", shadowOf((WebView) menu.findViewById(R.id.preview)).getLastLoadDataWithBaseURL().data);
        tapText(menu, "Pin");
        assertEquals(1, count("SELECT note_is_pined FROM _note"));
        assertEquals("Pinned", sectionTitle(screen, 0));
        // The menu is reopened after each action so it reflects the current state, such as Unpin
        // once the note is pinned.
        menu = menu(screen, 0, 0);
        assertNotNull(textView(menu, "Unpin"));
        tapText(menu, "Lock note");
        // Confirming with no password typed is refused with the empty_password toast, and
        // note_locked stays 0.
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.empty_password), toast());
        assertEquals(0, count("SELECT note_locked FROM _note"));
        tapText(menu(screen, 0, 0), "Lock note");
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "77");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.note_locked), toast());
        // The password is stored exactly as typed.
        assertEquals("77", text("SELECT note_password FROM _note"));
        menu = menu(screen, 0, 0);
        tapText(menu, "Unlock note");
        // Unlock with a wrong password keeps the note locked; only the matching password clears
        // note_locked.
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "1");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.wrong_pass), toast());
        menu = menu(screen, 0, 0);
        tapText(menu, "Unlock note");
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "77");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        assertEquals(0, count("SELECT note_locked FROM _note"));
    }

    @Test
    public void menuRenameNeedsAName() {
        note("Draft", 100, false, 1);
        AllNoteActivity screen = open("All Notes");
        tapText(menu(screen, 0, 0), "Rename");
        // Input made only of spaces counts as no name.
        type(dialog(screen, "dialogRenameNote").findViewById(R.id.edt_folder_name), "  ");
        tap(dialog(screen, "dialogRenameNote").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.enter_some_thing), toast());
        tapText(menu(screen, 0, 0), "Rename");
        type(dialog(screen, "dialogRenameNote").findViewById(R.id.edt_folder_name), "Final");
        tap(dialog(screen, "dialogRenameNote").findViewById(R.id.tv_ok));
        assertEquals("Final", text("SELECT note_name FROM _note"));
        // The new name shows in the list at once, without reopening the screen.
        assertEquals(List.of("Final"), titles(section(screen, 0)));
    }

    @Test
    public void menuExportWritesPdfNoteAndOpensIt() throws Exception {
        // The note is placed in Work so the test can check that the PDF note is filed in the same
        // folder.
        long work = folder("Work");
        note("Report", 100, false, work);
        AllNoteActivity screen = open("Work");
        tapText(menu(screen, 0, 0), "Export as PDF");
        type(dialog(screen, "dialogExportNote").findViewById(R.id.edt_folder_name), "Out");
        tap(dialog(screen, "dialogExportNote").findViewById(R.id.tv_ok));
        // Export inserts a new _note row with is_pdf = 1 that holds the file path. It then opens
        // the converted screen, passing that path in the file_path extra.
        PDFConvertedActivity converted = follow(screen, PDFConvertedActivity.class);
        String path = text("SELECT path_PDF FROM _note WHERE is_pdf = 1");
        // The file is written to temp/<name>.pdf under the app's files directory.
        assertEquals(new File(screen.getFilesDir(), "temp/Out.pdf").getAbsolutePath(), path);
        // count() returns the single selected value, here the folder id of the PDF row.
        assertEquals(work, count("SELECT _note_folder_id FROM _note WHERE is_pdf = 1"));
        assertEquals("Out", text("SELECT note_name FROM _note WHERE is_pdf = 1"));
        assertEquals(path, converted.getIntent().getStringExtra("file_path"));
        // ISO-8859-1 maps each byte to one char, so this checks that the file starts with the PDF
        // header bytes.
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void menuDeleteTrashesNoteAndLockedAsksPassword() {
        note("Gone", 100, false, 1);
        // Kept is newer (200), so it is row 0 and Gone is row 1.
        Note locked = new Note("Kept", "<p>x</p>", 200, false, 1);
        locked.noteLocked = true;
        locked.passWord = "5";
        AppDatabase.getInstance().allDao().insertNote(locked);
        AllNoteActivity screen = open("All Notes");
        // An unlocked note is trashed at once with no prompt.
        tapText(menu(screen, 0, 1), "Delete");
        assertEquals(1, count("SELECT note_is_deleted FROM _note WHERE note_name = 'Gone'"));
        assertEquals(List.of("Kept"), titles(section(screen, 0)));
        tapText(menu(screen, 0, 0), "Delete");
        type(dialog(screen, "").findViewById(R.id.edt_folder_name), "5");
        tap(dialog(screen, "").findViewById(R.id.tv_ok));
        // After the right password, both notes carry the deleted flag.
        assertEquals(2, count("SELECT COUNT(*) FROM _note WHERE note_is_deleted = 1"));
    }
}
