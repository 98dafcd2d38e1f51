/*
 * Robolectric tests that drive the PDF list screen, opened from the home screen, and the screen
 * shown after a note is exported. Helpers write real one-page PDFs with PDFBox and store them as
 * notes flagged as PDFs; the tests then tap rows, long-press for the note menu and answer password
 * dialogs. Results are read from three places: rows counted in the _note table, the PrintCapture
 * shadow's static fields, and the chooser intents the activity started. Started activities come
 * off a queue one per call, so each chosen or assertNull check consumes or inspects the next start
 * in order.
 */
package com.aldadex.noteios.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.App;
import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.PrintCapture;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.fragments.FragmentPDF;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.note.NoteActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PDF files screen (list, open, menu) and the converted screen that an export opens.
 */
@Config(shadows = PrintCapture.class)
public class PdfTest extends AppTestCase {

    /** A PDF note as the export saves it: a real PDF in FileManager's folder, is_pdf 1 and its path. */
    private static Note pdfNote(String name, long time) throws Exception {
        // The PDF is saved into the file FileManager creates, so the content URI checked in chosen
        // and the printed bytes can be compared with real file contents.
        File file = FileManager.getInstance().createTempFile(App.getMyApp(), "pdf", true, name);
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
        // The content repeats the name inside a paragraph; the list test sets it to null on one
        // note to show that the row still appears.
        Note note = new Note(name, "<p>" + name + "</p>", time, false, 1L);
        note.isPDF = true;
        note.passWord = "";
        // This absolute path is what insert turns back into the File that byte comparisons read.
        note.pathPDF = file.getAbsolutePath();
        return note;
    }

    /**
     * Returns the stored PDF's file so callers can compare its bytes with what the app shares,
     * opens or prints.
     */
    private static File insert(Note note) {
        AppDatabase.getInstance().allDao().insertNote(note);
        return new File(note.pathPDF);
    }

    /**
     * The lock flag and password are set before the single insert, so the row is stored locked
     * from the start.
     */
    private static File insertLocked(String name, long time, String password) throws Exception {
        Note note = pdfNote(name, time);
        note.noteLocked = true;
        note.passWord = password;
        return insert(note);
    }

    /**
     * Taps the home screen's PDF files entry and returns the activity it started; rows inserted
     * before this call are present when the list first loads.
     */
    private PDFActivity openPdfScreen() {
        ActivityHome home = startApp();
        tap(screen(home).findViewById(R.id.lnl_pdf_file));
        return follow(home, PDFActivity.class);
    }

    private static FragmentPDF fragment(PDFActivity pdf) {
        // The list fragment sits in the activity's content container, and its binding exposes the
        // outer list and the empty picture.
        return (FragmentPDF) pdf.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The outer list holds one row per section, each with a title and an inner list of PDFs; the
     * title is asserted before the inner list is returned, so a wrong section fails here.
     */
    private static RecyclerView section(PDFActivity pdf, int position, String title) {
        View section = row(fragment(pdf).binding.rcvPdf, position);
        assertEquals(title, ((TextView) section.findViewById(R.id.tv_title)).getText().toString());
        return section.findViewById(R.id.rcv_note_folder);
    }

    /** The item of PDF {@code index} in section {@code position}, showing {@code name}. */
    private static View item(PDFActivity pdf, int position, int index, String name) {
        // Goes to outer row position, then inner row index: item(pdf, 1, 2, "Blank") is the third
        // PDF of the second section, and the returned rll_item is the view that takes taps and
        // long-presses.
        View item = row((RecyclerView) row(fragment(pdf).binding.rcvPdf, position).findViewById(R.id.rcv_note_folder), index);
        assertEquals(name, ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        return item.findViewById(R.id.rll_item);
    }

    private static View menu(PDFActivity pdf, View item) {
        // A long-press opens the note menu as a child dialog fragment; settle lets it be shown
        // before its view is read, and the tests long-press again to get a fresh menu before each
        // action.
        item.performLongClick();
        settle();
        return fragment(pdf).getChildFragmentManager().findFragmentByTag("dialogNoteMenu").getView();
    }

    private static void password(PDFActivity pdf, String password) {
        // The password prompt is looked up with an empty tag; the text goes into its field and OK
        // is tapped.
        type(dialog(pdf, "").findViewById(R.id.edt_folder_name), password);
        tap(dialog(pdf, "").findViewById(R.id.tv_ok));
    }

    /** The intent inside the chooser that {@code activity} started, with its URI checked to read {@code file}. */
    private static Intent chosen(Activity activity, String action, File file) throws Exception {
        // Pops the next activity the screen started, so two calls in a row read two separate
        // starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, intent.getAction());
        // Without the read grant the receiving app could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A view intent carries the URI as its data, a send intent as its EXTRA_STREAM extra.
        Uri uri = Intent.ACTION_VIEW.equals(action) ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.aldadex.noteios.provider", uri.getAuthority());
        // Reading through the app's own ContentResolver and comparing every byte proves the URI
        // resolves to exactly this file.
        try (InputStream in = App.getMyApp().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        return intent;
    }

    private static long pdfs(String where, String name) {
        // The extra condition is appended as raw SQL while the name is a bound argument; for
        // example pdfs("note_locked = 1 AND note_password = '42'", "Q3 Report") is 1 only after
        // the lock step.
        return count("SELECT COUNT(*) FROM _note WHERE is_pdf = 1 AND note_name = ? AND " + where, name);
    }

    @Test
    public void listShowsPinnedAndOtherPdfsOrEmptyPicture() throws Exception {
        // The screen opens with no rows to show the empty picture, and the notes are inserted
        // while it is showing, so the list must pick up database changes.
        PDFActivity pdf = openPdfScreen();
        assertEquals(View.VISIBLE, fragment(pdf).binding.rllEmpty.getVisibility());

        insert(pdfNote("Old", 1000L));
        Note pinned = pdfNote("Pinned one", 2000L);
        pinned.noteIsPined = true;
        insert(pinned);
        insert(pdfNote("New", 3000L));
        Note blank = pdfNote("Blank", 500L);
        blank.noteContent = null;
        insert(blank);
        Note deleted = pdfNote("Gone", 4000L);
        deleted.noteIsDeleted = true;
        insert(deleted);
        AppDatabase.getInstance().allDao().insertNote(new Note("Plain", "<p>text</p>", 5000L, false, 1L));
        // Two outer rows are expected, the pinned section and the other PDFs; the deleted PDF and
        // the plain note are not listed.
        waitFor(() -> fragment(pdf).binding.rcvPdf.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, fragment(pdf).binding.rllEmpty.getVisibility());
        item(pdf, 0, 0, "Pinned one");
        assertEquals(1, section(pdf, 0, "Pinned").getAdapter().getItemCount());
        // Unpinned PDFs run newest first by time: New at 3000, Old at 1000, Blank at 500, so a
        // note with null content is still listed.
        item(pdf, 1, 0, "New");
        item(pdf, 1, 1, "Old");
        item(pdf, 1, 2, "Blank");
        assertEquals(3, section(pdf, 1, "PDF files").getAdapter().getItemCount());
    }

    @Test
    public void tapOpensPdfInViewerAndLockedAsksPassword() throws Exception {
        File open = insert(pdfNote("Open", 2000L));
        File locked = insertLocked("Locked", 1000L, "1234");
        PDFActivity pdf = openPdfScreen();

        // With nothing pinned both PDFs share section 0, the newer Open first at index 0.
        tap(item(pdf, 0, 0, "Open"));
        chosen(pdf, Intent.ACTION_VIEW, open);

        tap(item(pdf, 0, 1, "Locked"));
        // A wrong password shows a toast and starts nothing; the locked row must be tapped again
        // to get a new prompt.
        password(pdf, "999");
        assertEquals(string(R.string.wrong_pass), toast());
        assertNull(shadowOf(pdf).getNextStartedActivity());
        tap(item(pdf, 0, 1, "Locked"));
        password(pdf, "1234");
        chosen(pdf, Intent.ACTION_VIEW, locked);
    }

    @Test
    public void menuRenamesLocksPrintsSharesPinsAndDeletes() throws Exception {
        File file = insert(pdfNote("Report", 1000L));
        PDFActivity pdf = openPdfScreen();

        View menu = menu(pdf, item(pdf, 0, 0, "Report"));
        // Export is hidden in the menu for a row that is already a PDF.
        assertEquals(View.GONE, menu.findViewById(R.id.lnl_export).getVisibility());
        tap(menu.findViewById(R.id.lnl_rename));
        View rename = fragment(pdf).getChildFragmentManager().findFragmentByTag("dialogRenameNote").getView();
        type(rename.findViewById(R.id.edt_folder_name), "Q3 Report");
        tap(rename.findViewById(R.id.tv_ok));
        // Rename writes the new name to the row, and every later step finds the item by that name.
        assertEquals(1, pdfs("note_is_deleted = 0", "Q3 Report"));

        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_print));
        // The print job takes the note's current name and prints the stored file's bytes
        // unchanged.
        assertEquals("Q3 Report", PrintCapture.jobName);
        assertArrayEquals(Files.readAllBytes(file.toPath()), PrintCapture.printedBytes());

        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_share));
        chosen(pdf, Intent.ACTION_SEND, file);

        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_lock_note));
        // On an unlocked note the lock entry asks for a new password and stores it as typed.
        type(dialog(pdf, "").findViewById(R.id.edt_folder_name), "42");
        tap(dialog(pdf, "").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.note_locked), toast());
        assertEquals(1, pdfs("note_locked = 1 AND note_password = '42'", "Q3 Report"));
        // On a locked note the same entry asks for the current password and then clears the lock.
        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_lock_note));
        password(pdf, "42");
        assertEquals(1, pdfs("note_locked = 0", "Q3 Report"));

        // Pinning moves the note into a section titled Pinned, still at outer row 0 since it is
        // the only PDF.
        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_pin_note));
        item(pdf, 0, 0, "Q3 Report");
        section(pdf, 0, "Pinned");

        tap(menu(pdf, item(pdf, 0, 0, "Q3 Report")).findViewById(R.id.lnl_delete));
        // Delete marks the row as deleted instead of removing it, and the list falls back to the
        // empty picture.
        assertEquals(1, pdfs("note_is_deleted = 1", "Q3 Report"));
        assertEquals(View.VISIBLE, fragment(pdf).binding.rllEmpty.getVisibility());
    }

    @Test
    public void lockedPdfAsksPasswordToPrintShareAndDelete() throws Exception {
        File file = insertLocked("Secret", 1000L, "pw");
        PDFActivity pdf = openPdfScreen();

        View menu = menu(pdf, item(pdf, 0, 0, "Secret"));
        // A locked note's menu shows the locked marker, and print, share and delete each ask for
        // the password first.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.rll_locked).getVisibility());
        tap(menu.findViewById(R.id.lnl_print));
        password(pdf, "no");
        assertEquals(string(R.string.wrong_pass), toast());
        // A wrong password leaves PrintCapture with no adapter, so nothing was sent to print.
        assertNull(PrintCapture.adapter);
        tap(menu(pdf, item(pdf, 0, 0, "Secret")).findViewById(R.id.lnl_print));
        password(pdf, "pw");
        assertArrayEquals(Files.readAllBytes(file.toPath()), PrintCapture.printedBytes());
        tap(menu(pdf, item(pdf, 0, 0, "Secret")).findViewById(R.id.lnl_share));
        // Share starts nothing until the prompt is answered; the correct password then starts the
        // send chooser.
        assertNull(shadowOf(pdf).getNextStartedActivity());
        password(pdf, "pw");
        chosen(pdf, Intent.ACTION_SEND, file);

        tap(menu(pdf, item(pdf, 0, 0, "Secret")).findViewById(R.id.lnl_delete));
        // An empty answer gets its own toast, distinct from a wrong one, and neither answer
        // deletes the row.
        password(pdf, "");
        assertEquals(string(R.string.empty_password), toast());
        tap(menu(pdf, item(pdf, 0, 0, "Secret")).findViewById(R.id.lnl_delete));
        password(pdf, "no");
        assertEquals(string(R.string.wrong_pass), toast());
        assertEquals(1, pdfs("note_is_deleted = 0", "Secret"));
        tap(menu(pdf, item(pdf, 0, 0, "Secret")).findViewById(R.id.lnl_delete));
        password(pdf, "pw");
        assertEquals(1, pdfs("note_is_deleted = 1", "Secret"));
    }

    @Test
    public void emptyNamesAndPasswordsChangeNothing() throws Exception {
        insert(pdfNote("Keep", 1000L));
        PDFActivity pdf = openPdfScreen();

        tap(menu(pdf, item(pdf, 0, 0, "Keep")).findViewById(R.id.lnl_rename));
        View rename = fragment(pdf).getChildFragmentManager().findFragmentByTag("dialogRenameNote").getView();
        // A name made only of spaces counts as empty, so it is rejected and the note stays named
        // Keep.
        type(rename.findViewById(R.id.edt_folder_name), "  ");
        tap(rename.findViewById(R.id.tv_ok));
        assertEquals(string(R.string.enter_some_thing), toast());
        tap(menu(pdf, item(pdf, 0, 0, "Keep")).findViewById(R.id.lnl_lock_note));
        // An empty new password is refused; the final count shows the row neither locked nor
        // deleted.
        type(dialog(pdf, "").findViewById(R.id.edt_folder_name), "");
        tap(dialog(pdf, "").findViewById(R.id.tv_ok));
        assertEquals(string(R.string.empty_password), toast());
        assertEquals(1, pdfs("note_locked = 0 AND note_is_deleted = 0", "Keep"));
    }

    /** Writes a new note and exports it from the editor's more sheet as {@code name}; the editor. */
    private NoteActivity export(ActivityHome home, String html, String name) {
        // Opens a new note from home, sets its HTML in the editor, then uses the more sheet's
        // export entry and names the file in the dialog tagged dialogExportNote; the editor is
        // returned so the caller can follow the screen it starts or print from it.
        tap(home.binding.imgNewNote);
        NoteActivity note = follow(home, NoteActivity.class);
        note.binding.editor.setHtml(html);
        tap(note.binding.imgMore);
        tap(note.binding.lnlExportMore);
        type(dialog(note, "dialogExportNote").findViewById(R.id.edt_folder_name), name);
        tap(dialog(note, "dialogExportNote").findViewById(R.id.tv_ok));
        return note;
    }

    private static File exported(String name) {
        // The path comes from the database row, so it is the file that row points to, wherever the
        // export wrote it.
        return new File(text("SELECT path_PDF FROM _note WHERE is_pdf = 1 AND note_name = ?", name));
    }

    @Test
    public void exportOpensConvertedScreenThatSharesAndOpensTheFile() throws Exception {
        NoteActivity note = export(startApp(), "<p>Quarterly numbers</p>", "Report");
        PDFConvertedActivity converted = follow(note, PDFConvertedActivity.class);
        File file = exported("Report");

        // The converted screen shows the given name with .pdf appended.
        assertEquals("Report.pdf", converted.binding.tvFileName.getText().toString());
        tap(converted.binding.bntShare);
        // The shared intent's MIME type is application/octet-stream rather than a PDF type.
        assertEquals("application/octet-stream", chosen(converted, Intent.ACTION_SEND, file).getType());
        tap(converted.binding.btnOpenWith);
        chosen(converted, Intent.ACTION_VIEW, file);
        tap(converted.binding.imgBack);
        assertTrue(converted.isFinishing());
    }

    @Test
    public void earlierExportStillOpensAfterALaterExportAndAPrint() throws Exception {
        // After a second export and a print from the later editor, the first export must still
        // open: March, the older one, sits at index 1 behind April, and its chooser URI must serve
        // the bytes at the path stored for March.
        ActivityHome home = startApp();
        export(home, "<p>March</p>", "Invoice March");
        NoteActivity later = export(home, "<p>April</p>", "Invoice April");
        tap(later.binding.imgMore);
        tap(later.binding.lnlPrintMore);
        // The print output is not checked here; only what happens to the earlier export afterwards
        // is.
        PrintCapture.printedBytes();

        PDFActivity pdf = openPdfScreen();
        item(pdf, 0, 0, "Invoice April");
        tap(item(pdf, 0, 1, "Invoice March"));
        chosen(pdf, Intent.ACTION_VIEW, exported("Invoice March"));
    }
}
