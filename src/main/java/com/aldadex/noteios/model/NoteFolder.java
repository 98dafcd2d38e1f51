/*
 * A Room entity for note folders and a Serializable value passed between screens in bundles.
 * ActivityHome creates folders from just a name; the id is assigned on insert.
 */
package com.aldadex.noteios.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "note_folder_table")
public class NoteFolder implements Serializable {

    /**
     * Null until Room inserts the row. AllNoteActivity treats id 1 as the all-notes view.
     */
    @PrimaryKey(autoGenerate = true)
    public Long noteFolderId;

    public String noteFolderName;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean noteTypeItem;

    public NoteFolder() {
    }

    /**
     * Sets only the name; noteTypeItem stays null.
     */
    public NoteFolder(String noteFolderName) {
        this.noteFolderName = noteFolderName;
    }

    @Override
    public String toString() {
        return "NoteFolder{" +
                "noteFolderId=" + noteFolderId +
                ", noteFolderName='" + noteFolderName + '\'' +
                ", noteTypeItem=" + noteTypeItem +
                '}';
    }
}
