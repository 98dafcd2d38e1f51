/*
 * Five notes cover plain text, a lowercase checkbox and an uppercase checkbox, an image path and a
 * PDF path. filter switches the adapter's mode, runs its Filter, waits for the completion
 * callback, and then binds each remaining row to read the titles shown. The checks therefore see
 * what a user would see on the rows rather than the adapter's internal lists.
 */
package com.aldadex.noteios.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.App;
import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.R;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.utils.Constant;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The branches of NoteAdapter's search filter that the search screen's tests don't reach. */
public class NoteAdapterFilterTest extends AppTestCase {

    private NoteAdapter adapter;

    @Before
    public void notes() {
        adapter = new NoteAdapter(App.getMyApp());
        // Arrays.asList is fixed-size; the ArrayList wrapper gives the adapter a list that can
        // grow or shrink.
        adapter.setDataNoteFolder(new ArrayList<>(Arrays.asList(
                note("Plain", "<p>Milk and BREAD</p>", null),
                note("Todo", "<div><input type=\"checkbox\"> eggs</div>", null),
                note("Upper", "<div><input type=\"CHECKBOX\"> ham</div>", null),
                note("Sketch", "<img src=\"file:///data/user/0/com.aldadex.noteios/files/bread.png\">", null),
                note("Report", "<p>sales</p>", "/files/temp/Invoice.pdf"))));
    }

    @Test
    public void blankTextListsAllAndAnotherModeSearchesNameAndTextWithDrawings() throws Exception {
        // In the all-notes mode, text that is only whitespace keeps all five notes.
        assertEquals(5, filter(Constant.FILTER_TYPE_ALL, " ").size());
        // Mode 99 matches no named constant and takes the name-and-text branch. It matches
        // case-insensitively ("bread" finds Plain's BREAD) and inside an image's src (Sketch).
        // "invoice" appears only in Report's PDF path, so nothing matches.
        assertEquals(list("Plain", "Sketch"), filter(99, "bread"));
        assertEquals(list(), filter(99, "invoice"));
        assertEquals(5, filter(99, "").size());
    }

    @Test
    public void checklistModeMatchesTheLowerCaseCheckboxOnly() throws Exception {
        assertEquals(list("Todo"), filter(Constant.FILTER_TYPE_CHECK_LIST, ""));
    }

    private static Note note(String name, String content, String pdf) {
        Note note = new Note(name, content, 0, false, 1L);
        note.isPDF = pdf != null;
        note.pathPDF = pdf;
        return note;
    }

    private static List<String> list(String... titles) {
        return Arrays.asList(titles);
    }

    /** Runs the filter in {@code mode} and reads the titles of the rows it leaves. */
    private List<String> filter(int mode, String text) throws InterruptedException {
        boolean[] done = {false};
        adapter.setTypeSearch(mode);
        // The Filter completes through the main looper, so waitFor keeps settling until the
        // listener sets done.
        adapter.getFilter().filter(text, count -> done[0] = true);
        waitFor(() -> done[0]);
        RecyclerView parent = new RecyclerView(App.getMyApp());
        parent.setLayoutManager(new LinearLayoutManager(App.getMyApp()));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a fresh holder of view type 0; the RecyclerView is only a parent to
            // inflate into.
            RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder((NoteAdapter.NoteFolderViewHolder) row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
