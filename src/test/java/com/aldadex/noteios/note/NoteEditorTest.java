/*
 * Exercises the note editor end to end under Robolectric. Each test reaches NoteActivity from
 * home, either through a new-note button or by opening the first note of All Notes, and acts on
 * its binding and toolbar. show() sets the fields editor and b to the screen opened last, and the
 * helpers password(), page() and more() act through them. Results are checked in the WebView's
 * recorded HTML and JavaScript, in _note rows read by SQL, and in the intents and files handed to
 * the PDF, share, picker, print and drawing screens.
 */
package com.aldadex.noteios.note;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.PrintCapture;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.databinding.ActivityDrawingBinding;
import com.aldadex.noteios.databinding.ActivityNoteBinding;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.pdf.PDFConvertedActivity;
import com.github.dhaval2404.imagepicker.CameraResultActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NoteEditorTest extends AppTestCase {

    /**
     * The current editor and its binding. Every show() call reassigns them, so helpers called
     * after openFirst() act on the reopened screen.
     */
    private NoteActivity editor;
    private ActivityNoteBinding b;

    /**
     * Starts from home's new-note button, so the note belongs to All Notes, and sets the given
     * HTML into the rich editor.
     */
    private NoteActivity newNote(String html) {
        ActivityHome home = startApp();
        tap(home.binding.imgNewNote);
        return show(follow(home, NoteActivity.class), html);
    }

    /**
     * A null html leaves whatever the screen loaded, which openFirst() relies on so a saved note's
     * content can be checked.
     */
    private NoteActivity show(NoteActivity activity, String html) {
        editor = activity;
        b = activity.binding;
        if (html != null) {
            b.editor.setHtml(html);
        }
        return activity;
    }

    /** Opens the first note of All Notes from home, as a user does. */
    private NoteActivity openFirst() {
        // Home's folder row 0 is All Notes. The first row of its first section is opened, which is
        // the note when only one note is saved.
        ActivityHome home = startApp();
        tap(row(folders(home), 0).findViewById(R.id.rll_item));
        AllNoteActivity list = follow(home, AllNoteActivity.class);
        tap(row(inner(list.binding.rcvNoteHome), 0).findViewById(R.id.rll_item));
        return show(follow(list, NoteActivity.class), null);
    }

    /**
     * A non-null password marks the note locked. The fixed time lets the date test build the
     * expected label, and folder 1 files the note in All Notes.
     */
    private NoteActivity openSaved(String title, String html, String password) {
        Note note = new Note(title, html, 1700000000000L, false, 1L);
        note.noteLocked = password != null;
        note.passWord = password;
        AppDatabase.getInstance().allDao().insertNote(note);
        return openFirst();
    }

    /**
     * Steps into the first section of an outer list to reach its note rows.
     */
    private static RecyclerView inner(View outer) {
        return row((RecyclerView) outer, 0).findViewById(R.id.rcv_note_folder);
    }

    /**
     * Returns the HTML the editor's WebView last loaded with a base URL, which is where content
     * set through setHtml shows up.
     */
    private String page() {
        return shadowOf(b.editor).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Toolbar buttons use GradientDrawable backgrounds, and their solid color tells whether a
     * style is on.
     */
    private static int color(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /**
     * The password dialog has no name, so it is found with an empty one. Its field uses the
     * edt_folder_name id.
     */
    private void password(String text) {
        type(dialog(editor, "").findViewById(R.id.edt_folder_name), text);
        tap(dialog(editor, "").findViewById(R.id.tv_ok));
    }

    /**
     * Sends a down, a move to the midpoint and an up at height y, all with one timestamp, then
     * settles. For 100 to 300, the move lands at 200.
     */
    private static void touch(View view, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
        settle();
    }

    /**
     * Each more-sheet action needs the sheet opened first through imgMore.
     */
    private void more(View item) {
        tap(b.imgMore);
        tap(item);
    }

    @Test
    public void newNoteIsSavedByDoneInAllNotesAndCounted() {
        newNote("<p>Milk</p>");
        // A note started from home is filed in All Notes by default.
        assertEquals("All Notes", b.tvFolderName.getText().toString());
        type(b.edtTitleNote, "Shopping");
        tap(b.tvDone);
        assertTrue(editor.isFinishing());
        // Done saves the title, the HTML and folder 1 into one row and closes the editor.
        assertEquals("Shopping <p>Milk</p> 1", text("SELECT note_name || ' ' || note_content || ' ' || _note_folder_id FROM _note"));
        // count() returns the stored modification time, which must be within a minute of now.
        assertTrue(System.currentTimeMillis() - count("SELECT note_last_modifier FROM _note") < 60000);
        ActivityHome home = startApp();
        // Home's All Notes row now counts the new note.
        assertEquals("1", ((TextView) row(folders(home), 0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("Shopping", openFirst().binding.edtTitleNote.getText().toString());
    }

    @Test
    public void backSavesInTheFolderOpenedAndEmptyNoteIsNotSaved() {
        folder("Work");
        ActivityHome home = startApp();
        tapText(screen(home), "Work");
        AllNoteActivity list = follow(home, AllNoteActivity.class);
        tap(list.binding.imgNewNote);
        show(follow(list, NoteActivity.class), null);
        // With a title but no body, back saves nothing.
        type(b.edtTitleNote, "Only a title");
        tap(b.imgBack);
        assertEquals(0, count("SELECT COUNT(*) FROM _note"));
        tap(list.binding.imgNewNote);
        // A plain-text body is enough to save. The editor opened from Work's list labels and files
        // the note there.
        show(follow(list, NoteActivity.class), "Call Bob");
        assertEquals("Work", b.tvFolderName.getText().toString());
        tap(b.imgBack);
        // The join checks that the saved folder id resolves to Work.
        assertEquals("Work", text("SELECT _note_folder_name FROM _note JOIN _note_folder USING (_note_folder_id)"));
        // The list behind the editor updates its count after back.
        assertEquals(string(R.string.note_count, 1), list.binding.tvCountNote.getText().toString());
    }

    @Test
    public void savedNoteOpensWithItsDateAndDoneUpdatesIt() {
        openSaved("Plan", "<p>Step one</p>", null);
        assertEquals("Plan", b.edtTitleNote.getText().toString());
        assertTrue(page().contains("<p>Step one</p>"));
        // The time label uses HH:mm dd/MM/yyyy in the default time zone, so the expected text is
        // formatted the same way from the stored time.
        assertEquals(new SimpleDateFormat("HH:mm dd/MM/yyyy").format(new Date(1700000000000L)), b.tvTime.getText().toString());
        b.editor.setHtml("<p>Step two</p>");
        tap(b.tvDone);
        // group_concat would list two rows if Done had inserted a new note, so a single row with
        // the new content shows the note was updated.
        assertEquals("Plan <p>Step two</p>", text("SELECT group_concat(note_name || ' ' || note_content) FROM _note"));
    }

    @Test
    public void textStyleButtonsSendTheirCommandsAndSwitchHighlight() {
        newNote("");
        // imgText opens the style panel that holds these buttons.
        tap(b.imgText);
        // Each entry pairs a button with a fragment of the JavaScript it must run: a quoted
        // command name, a list or align command, or a block tag.
        Object[][] buttons = {{b.tvBold, "'bold'"}, {b.tvItalic, "'italic'"}, {b.tvUnderline, "'underline'"},
                {b.tvTitle, "<h1>"}, {b.tvHeading, "<h2>"}, {b.tvSmallHeading, "<h4>"}, {b.tvContent, "<div>"},
                {b.tvInsertBullet, "insertUnorderedList"}, {b.tvInsertNumber, "insertOrderedList"},
                {b.tvAlignLeft, "justifyLeft"}, {b.tvAlignCenter, "justifyCenter"}, {b.tvAlignRight, "justifyRight"},
                {b.tvInsertIndent, "'indent'"}, {b.tvInsertOutdent, "'outdent'"}};
        for (Object[] button : buttons) {
            tap((View) button[0]);
            assertTrue((String) button[1], shadowOf(b.editor).getLastEvaluatedJavascript().contains((String) button[1]));
            // After its tap, each button shows the highlight background color.
            assertEquals((String) button[1], 0xFFFFD966, color((View) button[0]));
        }
        // A second tap on Bold turns its highlight back to the plain color.
        tap(b.tvBold);
        assertEquals(0xFFE5E5EA, color(b.tvBold));
        tap(b.imgCloseTextOption);
        // The checklist button inserts a sample checkbox item into the page.
        tap(b.imgCheckList);
        assertTrue(page().contains("<input type=\"checkbox\"> This is todo list example"));
    }

    @Test
    public void lockAsksPasswordAndLockedNoteOpensCovered() {
        newNote("pin");
        tap(b.imgLock);
        // An empty password is refused and nothing is locked.
        password("");
        assertEquals(string(R.string.empty_password), toast());
        tap(b.imgLock);
        password("abc");
        assertEquals(string(R.string.note_locked), toast());
        // The content is changed after locking, so Done has to save both the content and the lock.
        b.editor.setHtml("pin 1234");
        tap(b.tvDone);
        assertEquals("pin 1234 1 abc", text("SELECT note_content || ' ' || note_locked || ' ' || note_password FROM _note"));
        // Reopening resets editor and b, and the locked note opens with its content covered.
        openFirst();
        assertEquals(View.VISIBLE, b.rllLocked.getVisibility());
        tap(b.tvViewNote);
        // The view button asks for the password. Only the right one uncovers the content, and the
        // note stays locked in the database.
        password("xyz");
        assertEquals(string(R.string.wrong_pass), toast());
        tap(b.tvViewNote);
        password("abc");
        assertEquals(View.GONE, b.rllLocked.getVisibility());
        assertEquals(1, count("SELECT note_locked FROM _note"));
        // The lock icon on a locked note unlocks it once the password is given.
        tap(b.imgLock);
        password("abc");
        assertEquals(0, count("SELECT note_locked FROM _note"));
    }

    @Test
    public void pinOfANewNoteActsOnTheOneSavedNote() {
        newNote("a");
        // Pinning twice on an unsaved note must leave a single unpinned row, which Done then
        // updates with the new content.
        more(b.lnlPinMore);
        more(b.lnlPinMore);
        b.editor.setHtml("ab");
        tap(b.tvDone);
        assertEquals("ab 0", text("SELECT group_concat(note_content || ' ' || note_is_pined) FROM _note"));
    }

    @Test
    public void moreSheetPinsSharesScansAndDeletesALockedNoteByPassword() {
        // The content holds markup and an image, so the share test can check it is reduced to
        // plain words.
        openSaved("Trip", "<p>Pack <b>bags</b><img src=\"x.png\"></p>", "pw");
        more(b.lnlPinMore);
        assertEquals(1, count("SELECT note_is_pined FROM _note"));
        assertEquals(string(R.string.unpin), b.tvPinMore.getText().toString());
        more(b.lnlPinMore);
        assertEquals(string(R.string.pin), b.tvPinMore.getText().toString());
        more(b.lnlShareNoteMore);
        // The share goes out as a chooser, and the actual share intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline, then the content with its tags dropped.
        assertEquals("Trip\nPack bags", share.getStringExtra(Intent.EXTRA_TEXT));
        more(b.lnlScanMore);
        assertEquals("Coming soon!", toast());
        // Deleting a locked note needs its password; a wrong one keeps the editor open and the
        // note unflagged.
        more(b.lnlDelete);
        password("no");
        assertEquals(string(R.string.wrong_pass), toast());
        assertFalse(editor.isFinishing());
        more(b.lnlDelete);
        password("pw");
        assertTrue(editor.isFinishing());
        assertEquals(1, count("SELECT note_is_deleted FROM _note"));
    }

    @Test
    public void exportWritesPdfNoteAndOpensConvertedScreen() {
        newNote("<p>Report</p>");
        more(b.lnlExportMore);
        View export = dialog(editor, "dialogExportNote");
        TextView name = export.findViewById(R.id.edt_folder_name);
        // The suggested file name is PDF, then eight digits, then a time written with dots.
        assertTrue(name.getText().toString().matches("PDF \\d{8} \\d\\d\\.\\d\\d\\.\\d\\d"));
        // Checking the password box reveals the password field, and from then on OK also requires
        // a password.
        tap(export.findViewById(R.id.check_box_pass_word));
        assertEquals(View.VISIBLE, export.findViewById(R.id.etPasswordLayout).getVisibility());
        // A blank name is refused first; once a name is given, the missing password is refused
        // next.
        type(name, " ");
        tap(export.findViewById(R.id.tv_ok));
        assertEquals(string(R.string.enter_file_name), toast());
        type(name, "Report");
        tap(export.findViewById(R.id.tv_ok));
        assertEquals(string(R.string.empty_password), toast());
        type(export.findViewById(R.id.edt_pass_word), "pdfpw");
        tap(export.findViewById(R.id.tv_ok));
        // The PDF is stored as a note named after the file, flagged is_pdf and locked with the PDF
        // password.
        assertEquals("Report 1 1 pdfpw", text("SELECT note_name || ' ' || is_pdf || ' ' || note_locked || ' ' || note_password FROM _note"));
        assertTrue(new File(text("SELECT path_PDF FROM _note")).length() > 0);
        // The converted screen shows the file name with .pdf appended.
        assertEquals("Report.pdf", follow(editor, PDFConvertedActivity.class).binding.tvFileName.getText().toString());
    }

    @Test
    @Config(shadows = PrintCapture.class)
    public void printHandsThePdfToThePrintManager() throws Exception {
        newNote("<p>Print me</p>");
        more(b.lnlPrintMore);
        byte[] bytes = PrintCapture.printedBytes();
        assertTrue(PrintCapture.jobName.startsWith("Print Note - "));
        // The printed bytes must equal the file written under temp with the job name.
        assertArrayEquals(Files.readAllBytes(new File(editor.getFilesDir(), "temp/" + PrintCapture.jobName).toPath()), bytes);
    }

    @Test
    public void photoOrCameraStartsThePickerAndThePictureIsCopiedAndInserted() throws Exception {
        newNote("");
        tap(b.imgCamera);
        tap(b.lnlPhoto);
        // Photo asks for content through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(editor).getNextStartedActivity().getAction());
        tap(b.imgCamera);
        tap(b.lnlCamera);
        // The picker intent is peeked rather than taken, and kept so the result can later be
        // returned against it.
        Intent picker = shadowOf(editor).peekNextStartedActivity();
        CameraResultActivity cameraResult = follow(editor, CameraResultActivity.class);
        // A camera app writes its picture to EXTRA_OUTPUT and returns RESULT_OK with no data.
        Intent camera = shadowOf(cameraResult).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Four bytes are written to the EXTRA_OUTPUT uri so the copy's length can be checked
        // afterwards.
        try (OutputStream out = editor.getContentResolver().openOutputStream(photo)) {
            out.write(new byte[]{4, 5, 6, 7});
        }
        shadowOf(cameraResult).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(cameraResult.isFinishing());
        // The picker's result code and data are handed back to the editor as the answer to its
        // original request.
        shadowOf(editor).receiveResult(picker, shadowOf(cameraResult).getResultCode(), shadowOf(cameraResult).getResultIntent());
        settle();
        File copy = new File(editor.getCacheDir(), photo.getLastPathSegment());
        assertEquals(4, copy.length());
        assertTrue(page().contains("<img src=\"file://" + copy + "\""));
    }

    /**
     * Native graphics mode lets the saved PNG be decoded and its pixels read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingIsSavedAsPngAndInsertedIntoTheNote() {
        newNote("");
        tap(b.imgPencil);
        Intent request = shadowOf(editor).peekNextStartedActivity();
        DrawingActivity drawing = follow(editor, DrawingActivity.class);
        ActivityDrawingBinding d = drawing.binding;
        tap(d.imgColorPreview);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // A drag at y 150 across the color picker picks a color, which must not be opaque black.
        touch(picker.findViewById(R.id.colorPickerView), 250, 250, 150);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        int color = d.drawingView.getBrushSettings().getColor();
        assertNotEquals(0xFF000000, color);
        // The preview swatch shows the chosen brush color.
        assertEquals(color, ((GradientDrawable) d.imgColorPreview.getDrawable()).getColor().getDefaultColor());
        tap(d.imgBrush);
        // The brush draws a horizontal line at y 100 from x 100 to 300, then the pen draws one at
        // y 300.
        touch(d.drawingView, 100, 300, 100);
        tap(d.imgPen);
        touch(d.drawingView, 100, 300, 300);
        // Undo, undo, redo, redo, undo: an empty stack's icon dims; the pen stroke ends undone.
        View[] steps = {d.imgUndo, d.imgUndo, d.imgRedo, d.imgRedo, d.imgUndo};
        // Each entry is the undo alpha, then the redo alpha, read after the matching step.
        String[] dims = {"1.0 1.0", "0.5 1.0", "1.0 1.0", "1.0 0.5", "1.0 1.0"};
        for (int i = 0; i < steps.length; i++) {
            tap(steps[i]);
            assertEquals(dims[i], d.imgUndo.getAlpha() + " " + d.imgRedo.getAlpha());
        }
        tap(d.imgEraser);
        // The eraser wipes the brush line from x 90 to 130, so x 110 ends transparent.
        touch(d.drawingView, 90, 130, 100);
        tap(d.tvDone);
        assertTrue(drawing.isFinishing());
        // The result carries the PNG's path in the drawing extra.
        Intent result = shadowOf(drawing).getResultIntent();
        Bitmap png = BitmapFactory.decodeFile(result.getStringExtra("drawing"));
        // x 200, y 108 lies within the brush stroke, so the brush line is wider than one pixel.
        // The erased spot and the undone pen line at y 300 are both transparent, so their OR is 0.
        assertEquals(color, png.getPixel(200, 108));
        assertEquals(0, png.getPixel(110, 100) | png.getPixel(200, 300));
        // Passing the result back inserts the PNG into the note as an image.
        shadowOf(editor).receiveResult(request, shadowOf(drawing).getResultCode(), result);
        assertTrue(page().contains("<img src=\"file://" + result.getStringExtra("drawing") + "\""));
    }
}
