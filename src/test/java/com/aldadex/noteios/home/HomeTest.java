/*
 * Drives the home screen as a user would. Notes and folders are written straight into the
 * database, and the screen must reflect those writes after settle. Folder rows are read as "title
 * count" strings, and the outer list's second row gives the trash's deleted and PDF counts. swipe
 * feeds a synthetic drag to a folder row so its delete icon can be reached. The last test
 * recreates three screens and counts their fragments.
 */
package com.aldadex.noteios.home;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.note.DeletedNoteActivity;
import com.aldadex.noteios.pdf.PDFActivity;
import com.aldadex.noteios.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    private static void note(String name, long folderId, boolean deleted, boolean pdf) {
        // The content wraps the name in a paragraph, so search and row text can find it by name.
        Note note = new Note(name, "<p>" + name + "</p>", 1000L, false, folderId);
        note.noteIsDeleted = deleted;
        note.isPDF = pdf;
        AppDatabase.getInstance().allDao().insertNote(note);
    }

    private static RecyclerView home(ActivityHome home) {
        // Reaches FragmentNote in R.id.content and reads the outer list from its binding directly.
        return ((FragmentNote) home.getSupportFragmentManager().findFragmentById(R.id.content)).binding.rcvNoteHome;
    }

    /** Folder row {@code position} as "title count". */
    private static String folderRow(ActivityHome home, int position) {
        View row = folderView(home, position);
        return ((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_count)).getText();
    }

    private static View folderView(ActivityHome home, int position) {
        return row(folders(home), position);
    }

    private static int folderRows(ActivityHome home) {
        return folders(home).getAdapter().getItemCount();
    }

    /** The lower row's counts as "deleted pdf". */
    private static String binCounts(ActivityHome home) {
        View bin = row(home(home), 1);
        return ((TextView) bin.findViewById(R.id.tv_count)).getText() + " " + ((TextView) bin.findViewById(R.id.tv_count_pdf)).getText();
    }

    /** Drags a row's main layout from x {@code from} to x {@code to}, then lets the row settle. */
    private static void swipe(View row, float from, float to) {
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // From 900 to 300 the five moves land at 780, 660, 540, 420 and 300, 10 ms apart, at
        // mid-height; the 500 ms idle lets the row's settle animation finish.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** How far the row's main layout is slid open (0 when closed, the delete icon's width when open). */
    private static float opened(View row) {
        // Sliding left gives a negative translationX, so it is negated to a positive distance.
        return -row.findViewById(R.id.rll_item).getTranslationX();
    }

    @Test
    public void homeListsFoldersWithCounts() {
        ActivityHome home = startApp();
        assertEquals(1, folderRows(home));
        assertEquals("All Notes 0", folderRow(home, 0));
        assertEquals("0 0", binCounts(home));

        long work = folder("Work");
        note("a", 1, false, false);
        note("w", work, false, false);
        note("gone", work, true, false);
        note("doc", 1, false, true);
        note("old doc", 1, true, true);
        settle();
        // All Notes counts only folder 1's live notes, a and doc, so 2; Work shows only w; the
        // trash shows gone and old doc as 2 deleted, and doc as 1 PDF.
        assertEquals("All Notes 2", folderRow(home, 0));
        assertEquals("Work 1", folderRow(home, 1));
        assertEquals("2 1", binCounts(home));
    }

    @Test
    public void newFolderNeedsAName() {
        ActivityHome home = startApp();
        tap(home.binding.imgNewFolder);
        tapText(dialog(home, "dialogNewFolder"), "OK");
        // An empty name only shows the toast, and the seeded folder stays the only one.
        assertEquals(string(R.string.required_name), toast());
        assertEquals(1, count("SELECT COUNT(*) FROM _note_folder"));

        tap(home.binding.imgNewFolder);
        type(dialog(home, "dialogNewFolder").findViewById(R.id.edt_folder_name), " Work ");
        tapText(dialog(home, "dialogNewFolder"), "OK");
        assertEquals(2, folderRows(home));
        assertEquals("Work 0", folderRow(home, 1));
        // The surrounding spaces are trimmed before storing, and the new folder takes id 2.
        assertEquals("Work", text("SELECT _note_folder_name FROM _note_folder WHERE _note_folder_id = 2"));
    }

    @Test
    public void deleteFolderMovesItsNotesToTheTrash() {
        long work = folder("Work");
        long empty = folder("Empty");
        long keep = folder("Keep");
        note("w1", work, false, false);
        note("w2", work, false, false);
        note("k1", keep, false, false);
        ActivityHome home = startApp();
        // Rows follow insertion order: All Notes, Work, Empty, Keep, so position 1 is Work.
        View row = folderView(home, 1);
        float iconWidth = row.findViewById(R.id.delete_layout).getWidth();
        assertTrue(iconWidth > 0);

        swipe(row, 900, 300);
        // A 600 px drag opens the row exactly to the icon's width, within half a pixel.
        assertEquals(iconWidth, opened(row), 0.5f);
        tap(row.findViewById(R.id.img_delete));
        tapText(latestDialog(), "Cancel");
        // Cancel closes the row again and keeps all four folders.
        assertEquals(0, opened(row), 0.5f);
        assertEquals(4, folderRows(home));

        swipe(row, 900, 300);
        tap(row.findViewById(R.id.img_delete));
        assertNotNull(textView(latestDialog(), "Delete folder"));
        tapText(latestDialog(), "Delete");
        assertEquals(string(R.string.deleted_folder), toast());
        assertEquals(3, folderRows(home));
        assertEquals("Empty 0", folderRow(home, 1));
        assertEquals("Keep 1", folderRow(home, 2));
        assertEquals("All Notes 1", folderRow(home, 0));
        assertEquals("2 0", binCounts(home));
        // Work's notes keep their folder id but carry the deleted flag, which gives the trash
        // count of 2 with no PDFs.
        assertEquals(2, count("SELECT COUNT(*) FROM _note WHERE _note_folder_id = ? AND note_is_deleted = 1", work));

        // A second delete, of a folder without notes.
        row = folderView(home, 1);
        // Empty has moved up to position 1 and has no notes, so only its folder row disappears.
        swipe(row, 900, 300);
        tap(row.findViewById(R.id.img_delete));
        tapText(latestDialog(), "Delete");
        assertEquals(2, folderRows(home));
        assertEquals("Keep 1", folderRow(home, 1));
        assertEquals(0, count("SELECT COUNT(*) FROM _note_folder WHERE _note_folder_id = ?", empty));

        // The trash screen lists the notes moved there by the first folder delete.
        tapText(screen(home), "Recently deleted");
        DeletedNoteActivity trash = follow(home, DeletedNoteActivity.class);
        assertNotNull(textView(screen(trash), "w1"));
        assertNotNull(textView(screen(trash), "w2"));
    }

    @Test
    public void allNotesRowCannotBeSwipedOrDeleted() {
        folder("Work");
        ActivityHome home = startApp();
        View row = folderView(home, 0);
        swipe(row, 900, 300);
        // The All Notes row does not slide, and a direct click on its hidden delete icon leaves
        // both folders in place.
        assertEquals(0, opened(row), 0.5f);
        row.findViewById(R.id.img_delete).performClick();
        settle();
        assertEquals(2, count("SELECT COUNT(*) FROM _note_folder"));
    }

    @Test
    public void settingsRowOpensSettingsAndBackCloses() {
        ActivityHome home = startApp();
        tapText(screen(home), "Settings");
        SettingActivity settings = follow(home, SettingActivity.class);
        assertNotNull(textView(screen(settings), "Notes"));
        // The version line is built from the package's version name by the settings fragment.
        assertNotNull(textView(screen(settings), "Version 1.0"));
        tap(settings.binding.imgBack);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void recreatedScreensHoldOneFragment() {
        for (Class<? extends FragmentActivity> type : Arrays.asList(ActivityHome.class, PDFActivity.class, SettingActivity.class)) {
            // Each screen is built without an intent; after recreate the fragment manager restores
            // fragments from saved state, so a count of one means the rebuilt activity added no
            // second fragment beside the restored one.
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type).setup();
            controller.recreate();
            settle();
            assertEquals(type.getSimpleName(), 1, controller.get().getSupportFragmentManager().getFragments().size());
            controller.pause().stop().destroy();
        }
    }
}
