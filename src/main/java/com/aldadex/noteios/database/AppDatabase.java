/*
 * Builds a single Room database file, note.db, on first request and hands out its DAO. It holds
 * the Note, NoteFolder and NoteDeleted tables. When the file is first created, the callback starts
 * a background task that inserts a folder named by the all_notes string, so a fresh database
 * starts with that folder.
 */
package com.aldadex.noteios.database;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.aldadex.noteios.App;
import com.aldadex.noteios.R;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteDeleted;
import com.aldadex.noteios.model.NoteFolder;

@Database(entities = {Note.class, NoteFolder.class, NoteDeleted.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static final String DB_NAME = "note.db";
    public abstract AllDao allDao();

    public static AppDatabase getInstance() {
        if (instance == null) {
            // allowMainThreadQueries lets the DAO's synchronous writes run on the UI thread
            // without Room rejecting them.
            instance = Room.databaseBuilder(App.getMyApp(), AppDatabase.class, DB_NAME)
                    .addCallback(callback)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Seeds the default folder when the database is first created
    private static Callback callback = new Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            new InsertData().execute();
        }
    };

    private static class InsertData extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            // Goes through getInstance and the DAO rather than the raw db passed to onCreate.
            getInstance().allDao().insertNoteFolder(new NoteFolder(App.getMyApp().getResources().getString(R.string.all_notes)));
            return null;
        }
    }
}
