/*
 * Robolectric tests for the search screen, reached from the home search bar or from a folder's
 * search icon. The screen lists all live notes, narrows them by typed text or by one suggestion
 * filter at a time, and opens a result either in the note editor or, for a PDF, in a chooser with
 * a content URI, asking a locked note's password first. The note helper gives each inserted note a
 * time one higher than the last, so insertion order fixes the newest-first order that every
 * assertShown expects. Filtering runs on another thread, so results are polled rather than read
 * once.
 */
package com.aldadex.noteios.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.App;
import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.note.AllNoteActivity;
import com.aldadex.noteios.note.NoteActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestCase {

    /** A note's text after the editor inserted a drawing from the app's files. */
    private static final String DRAWING = "<p><img src=\"file://%s/d.png\" alt=\"test\"></p>";

    @Test
    public void typingSearchesNameTextAndPdfPathThenClearingShowsSuggestions() throws Exception {
        note("Shopping list", "<p>milk</p>", false, null);
        note("Work", "<p>Call BOB</p>", false, null);
        note("Report", "<p>sales</p>", false, pdf("Invoice"));
        note("Shop sketch", String.format(DRAWING, App.getMyApp().getFilesDir()), false, null);
        Note old = note("Old shop", "<p></p>", false, null);
        old.noteIsDeleted = true;
        AppDatabase.getInstance().allDao().updateNote(old);
        // Four live notes are listed at the start; Old shop was marked deleted after insertion and
        // is not counted.
        SearchFileActivity search = openSearch(4);

        // Surrounding spaces and upper case do not matter: " SHOP " finds Shopping list, and the
        // results replace the suggestion scroll view.
        type(search.binding.edtFolderName, " SHOP ");
        assertShown(search, "Shopping list");
        assertEquals(View.GONE, search.binding.scrollView.getVisibility());
        // Content is matched without regard to case: bob finds Call BOB.
        type(search.binding.edtFolderName, "bob");
        assertShown(search, "Work");
        // A PDF note is found through its file path, Invoice.pdf, though its name and text say
        // Report and sales.
        type(search.binding.edtFolderName, "invoice");
        assertShown(search, "Report");

        cancel(search);
    }

    @Test
    public void eachSuggestionFiltersWithItsLabelAndIconAndCancelClearsIt() throws Exception {
        note("Plain", "<p>text</p>", false, null);
        note("Secret", "<p>text</p>", true, null);
        note("Todo", "<div><input type=\"checkbox\"> eggs</div>", false, null);
        note("Sketch", String.format(DRAWING, App.getMyApp().getFilesDir()), false, null);
        note("Report", "<p>text</p>", false, pdf("Report"));
        SearchFileActivity search = openSearch(5);

        // Note-only lists the four non-PDF notes newest first, Sketch at 1003 down to Plain at
        // 1000, while each later filter keeps just the one note with that trait.
        pick(search, search.binding.lnlOnlyNoteFile, R.string.only_note_file, R.drawable.ic_note);
        assertShown(search, "Sketch", "Todo", "Secret", "Plain");
        pick(search, search.binding.lnlOnlyPdfFile, R.string.only_file_pdf, R.drawable.file_pdf);
        assertShown(search, "Report");
        pick(search, search.binding.lnlLockFile, R.string.locked_file, R.drawable.lock2);
        assertShown(search, "Secret");
        pick(search, search.binding.lnlCheckListFile, R.string.file_with_checklist, R.drawable.check);
        assertShown(search, "Todo");
        pick(search, search.binding.lnlDrawingFile, R.string.file_with_drawing, R.drawable.ic_edit);
        assertShown(search, "Sketch");
        cancel(search);
        type(search.binding.edtFolderName, "text");
        assertShown(search, "Report", "Secret", "Plain");
    }

    @Test
    public void resultOpensNoteInEditorAndPdfInChooserAfterItsPassword() throws Exception {
        note("Work", "<p>Call Bob</p>", false, null);
        note("Invoice", "<p>x</p>", false, pdf("Invoice"));
        note("Payslip", "<p>x</p>", true, pdf("Payslip"));
        SearchFileActivity search = openSearch(3);
        type(search.binding.edtFolderName, "work");
        assertShown(search, "Work");
        tap(row(search.binding.rcvSearch, 0).findViewById(R.id.rll_item));
        // A plain result opens in the editor with its name as the title, and the search screen
        // still takes new text afterwards.
        NoteActivity editor = follow(search, NoteActivity.class);
        assertEquals("Work", editor.binding.edtTitleNote.getText().toString());

        type(search.binding.edtFolderName, "invoice");
        assertShown(search, "Invoice");
        tap(row(search.binding.rcvSearch, 0).findViewById(R.id.rll_item));
        assertViewer(search, "Invoice");

        type(search.binding.edtFolderName, "payslip");
        assertShown(search, "Payslip");
        // Payslip is locked with the helper's password, pass.
        openWithPassword(search, "pass");
        assertViewer(search, "Payslip");
    }

    @Test
    public void emptyOrWrongPasswordOrPdfOutsideTheAppFilesOpensNothing() throws Exception {
        // Lost points outside the app's files folder.
        note("Lost", "<p>x</p>", false, new File("/nowhere/Lost.pdf"));
        note("Payslip", "<p>x</p>", true, pdf("Payslip"));
        ActivityHome home = startApp();
        tapText(screen(home), "All Notes");
        AllNoteActivity folder = follow(home, AllNoteActivity.class);
        tap(folder.binding.imgSearch);
        SearchFileActivity search = follow(folder, SearchFileActivity.class);
        tap(search.binding.lnlOnlyPdfFile);
        // The PDF filter lists Payslip at 1001 before Lost at 1000.
        assertShown(search, "Payslip", "Lost");
        openWithPassword(search, "");
        assertEquals(string(R.string.empty_password), toast());
        // PASS is rejected though the stored password is pass, so the comparison is
        // case-sensitive.
        openWithPassword(search, "PASS");
        assertEquals(string(R.string.wrong_pass), toast());
        tap(row(search.binding.rcvSearch, 1).findViewById(R.id.rll_item));
        // Opening a PDF outside the app's files shows an error, and, with the failed passwords
        // before it, starts no activity.
        assertEquals(string(R.string.error_open_pdf), toast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private SearchFileActivity openSearch(int notes) throws InterruptedException {
        ActivityHome home = startApp();
        tap(home.binding.rllSearch);
        SearchFileActivity search = follow(home, SearchFileActivity.class);
        // The unfiltered list is filled asynchronously, so this waits until it holds the expected
        // number of notes.
        waitFor(() -> search.binding.rcvSearch.getAdapter().getItemCount() == notes);
        return search;
    }

    /**
     * JUnit builds a new test instance for each test, so every test's first note gets 1000.
     */
    private long time = 1000;

    /** Saves a note as the app does, each one newer than the last; a PDF note carries its file. */
    private Note note(String name, String content, boolean locked, File pdf) {
        // Post-increment gives the first note 1000, the next 1001, and so on.
        Note note = new Note(name, content, time++, false, 1L);
        note.noteLocked = locked;
        // Locked notes get pass, which the tests type to open them; unlocked ones get no password.
        note.passWord = locked ? "pass" : null;
        note.isPDF = pdf != null;
        note.pathPDF = pdf == null ? null : pdf.getAbsolutePath();
        AppDatabase.getInstance().allDao().insertNote(note);
        // The id is read back as the largest one so that a later updateNote, as done for Old shop,
        // changes this row.
        note.noteId = Long.valueOf(text("SELECT MAX(note_id) FROM _note"));
        return note;
    }

    /** A PDF where the app writes them (the files folder). */
    private static File pdf(String name) throws IOException {
        // The folder matches the files/temp path that assertViewer expects in the provider URI.
        File folder = new File(App.getMyApp().getFilesDir(), "temp");
        folder.mkdirs();
        File file = new File(folder, name + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only a PDF header is written, since the tests check the viewer URI and not the
            // file's content.
            out.write("%PDF-1.4".getBytes());
        }
        return file;
    }

    /** Taps a suggestion, after cancelling the filter shown before. */
    private static void pick(SearchFileActivity search, View suggestion, int label, int icon) {
        // Only one suggestion filter shows at a time, so an active one is cancelled first.
        if (search.binding.rllSuggest.isShown()) {
            cancel(search);
        }
        tap(suggestion);
        assertEquals(View.VISIBLE, search.binding.rllSuggest.getVisibility());
        assertEquals(string(label), search.binding.tvSuggest.getText().toString());
        // The Robolectric drawable shadow reports which resource the icon was loaded from.
        assertEquals(icon, shadowOf(search.binding.imgSuggest.getDrawable()).getCreatedFromResId());
    }

    /** Taps the first row, a locked PDF, and gives its password. */
    private static void openWithPassword(SearchFileActivity search, String password) {
        tap(row(search.binding.rcvSearch, 0).findViewById(R.id.rll_item));
        type(dialog(search, "").findViewById(R.id.edt_folder_name), password);
        tap(dialog(search, "").findViewById(R.id.tv_ok));
    }

    private static void cancel(SearchFileActivity search) {
        // Cancel hides the filter bar and the results and brings the suggestions back.
        tap(search.binding.imgCancel);
        assertEquals(View.GONE, search.binding.rllSuggest.getVisibility());
        assertEquals(View.VISIBLE, search.binding.scrollView.getVisibility());
        assertEquals(View.GONE, search.binding.rcvSearch.getVisibility());
    }

    private static void assertViewer(SearchFileActivity search, String name) {
        Intent chooser = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.aldadex.noteios.provider/files/temp/" + name + ".pdf", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static List<String> shown(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A hidden results list counts as having no rows, so an empty expectation matches it.
        if (list.isShown()) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
            }
        }
        return titles;
    }

    /** Waits for the filter (it runs on its own thread) to show exactly these rows, newest first. */
    private static void assertShown(SearchFileActivity search, String... titles) throws InterruptedException {
        List<String> expected = Arrays.asList(titles);
        try {
            waitFor(() -> shown(search.binding.rcvSearch).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, shown(search.binding.rcvSearch));
        }
    }
}
