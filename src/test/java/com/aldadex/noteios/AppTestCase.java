/*
 * Each test starts from freshApp's reset of the static state that would otherwise leak between
 * tests. The helpers build on one another. launch records controllers for closeApp to tear down.
 * follow, tap and type all end in settle, and waitFor repeats settle until its condition holds.
 * Lookups such as textView, tapText, dialog and row search the live view tree. folder, count and
 * text read and write through the same AppDatabase singleton the app uses.
 */
package com.aldadex.noteios;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.home.ActivityHome;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.utils.FileComparator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared ground for the tests: a fresh database for each test, Room's background work run inline (results
 * still reach observers through the main looper), and the few steps a user takes: start the app, tap, type,
 * follow the screen that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestCase {

    /**
     * Controllers in the order launch started them; closeApp pauses, stops and destroys each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshApp() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        // Disk work runs synchronously on the calling thread, but results are posted to the main
        // looper, so observers fire only when the looper is idled, which is why the helpers call
        // settle.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                main.post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        // Nulling the static instance makes the database be built anew for this test rather than
        // reusing the one closed in the previous closeApp.
        setStatic(AppDatabase.class, "instance", null);
        // The sort order is static, so one test's choice would otherwise carry into the next.
        FileComparator.isDescending = false;
        // FileProvider keeps each authority's roots in a static cache, but every test has its own files folder.
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        // Clearing the captured adapter makes printedBytes fail when a test's own steps hand no
        // job to PrintManager.
        PrintCapture.adapter = null;
        // The first open seeds the "All Notes" folder from a background task.
        waitFor(() -> count("SELECT COUNT(*) FROM _note_folder") == 1);
    }

    @After
    public void closeApp() throws Exception {
        for (ActivityController<?> controller : started) {
            // Tearing each screen down runs its pause, stop and destroy callbacks before the
            // database below is closed.
            controller.pause().stop().destroy();
        }
        AppDatabase.getInstance().close();
        // A null delegate puts ArchTaskExecutor back on its default executor, so later code gets
        // real background threads again.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * getDeclaredField only sees fields declared on type itself, not inherited ones; setAccessible
     * lets a private static be written, and the null target is what makes it a static write.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts the app through its launcher intent. */
    protected ActivityHome startApp() {
        // The activity built is always ActivityHome; the launch intent only supplies the action
        // and categories it receives, and assertNotNull fails if the manifest declares no
        // launcher.
        Intent launch = App.getMyApp().getPackageManager().getLaunchIntentForPackage(App.getMyApp().getPackageName());
        assertNotNull(launch);
        return launch(ActivityHome.class, launch);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity to resumed, and the following settle lets posted database
        // results arrive before the caller inspects the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    /** Opens the screen that the last tap on {@code from} started, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; the assertion message shows the class that actually started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return launch(type, intent);
    }

    protected static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep plus settle, about 5 s, before the final check
        // asserts; a condition already true returns without sleeping.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            settle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void tap(View view) {
        // isShown needs the view and every ancestor visible and attached, so a tap on a view the
        // user could not reach fails instead of firing its listener.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
        settle();
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
        settle();
    }

    /** A shown view whose text is {@code text}, anywhere under {@code root}, or null. */
    protected static TextView textView(View root, String text) {
        // The search is depth first, with hidden subtrees pruned, and the first match in child
        // order wins; contentEquals compares characters, so spans in the text do not matter.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tapText(View root, String text) {
        TextView view = textView(root, text);
        assertNotNull("no \"" + text + "\" on the screen", view);
        View clickable = view;
        // A label often sits inside a clickable row, so this climbs to the nearest ancestor with a
        // click listener; with none found it stops at the topmost view and taps that.
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        tap(clickable);
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the dialog fragment shown under {@code tag}. */
    protected static View dialog(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // isResumed requires the dialog to be on screen, not merely added or already dismissed.
        assertTrue(tag + " is not shown", fragment instanceof DialogFragment && fragment.isResumed());
        return fragment.getView();
    }

    /** The plain dialog (confirm, loading) shown last. */
    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    protected static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id, Object... args) {
        // args are formatted into the string as getString does, for example
        // string(R.string.version, "1.0").
        return App.getMyApp().getString(id, args);
    }

    /** Row {@code position} of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Measuring at 1080 px wide with up to 4000 px height and laying out creates holders for
        // the rows that fit; a row beyond that height has no holder and the assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A folder made by the user; its id. */
    protected static long folder(String name) {
        // The id is read back by name through count, which returns the first column of the first
        // row; with duplicate names, whichever row the query returns first is used.
        AppDatabase.getInstance().allDao().insertNoteFolder(new NoteFolder(name));
        return count("SELECT _note_folder_id FROM _note_folder WHERE _note_folder_name = ?", name);
    }

    /** Home's folder list, the nested list in its first row. */
    protected static RecyclerView folders(ActivityHome home) {
        // Home's outer list holds the folder list nested inside its first row.
        return row(screen(home).findViewById(R.id.rcv_note_home), 0).findViewById(R.id.rcv_note_folder);
    }

    protected static long count(String sql, Object... args) {
        // The query must return at least one row, since getLong reads row one without checking
        // moveToFirst's result.
        try (Cursor cursor = AppDatabase.getInstance().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    protected static String text(String sql, Object... args) {
        try (Cursor cursor = AppDatabase.getInstance().query(sql, args)) {
            // Null when no row matches.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
