/*
 * A Room query result holding a full Note plus one extra folder-name column.
 */
package com.aldadex.noteios.model;

import androidx.room.Embedded;

public class NoteAndNoteFolder {

    @Embedded
    public Note note;

    /**
     * Room fills this by name, so the query must return a column called note_folder_name.
     */
    public String note_folder_name;
}
