/*
 * A separate note_deleted table whose columns are every Note column plus one extra flag.
 */
package com.aldadex.noteios.model;

import androidx.room.Entity;

@Entity(tableName = "note_deleted")
public class NoteDeleted extends Note {

    public boolean isNoteDeleted;

}
