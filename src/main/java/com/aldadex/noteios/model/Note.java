/*
 * A Room entity for note_table that also implements Serializable, so whole notes can travel in
 * Intent bundles. Columns cover name, content, last-modified time, lock state with its password,
 * pin and soft-delete flags, folder id and check-list flag.
 */
package com.aldadex.noteios.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "note_table")
public class Note implements Serializable {

    /**
     * Stays null until Room inserts the row and assigns an id.
     */
    @PrimaryKey(autoGenerate = true)
    public Long noteId;

    public String noteName;

    public String noteContent;

    /**
     * Filled with System.currentTimeMillis() by AllNoteActivity when it creates PDF notes.
     */
    public long noteLastModifier;

    public boolean noteLocked;

    public boolean noteIsPined;

    public Long noteFolderId;

    /**
     * Deletion in the screens shown only sets this flag and updates the row; the row stays in the
     * table.
     */
    public boolean noteIsDeleted;

    @Ignore
    public boolean isDrawing;

    public String passWord;

    public boolean isCheckList;
    @Ignore
    public boolean isPDF;

    @Ignore
    public String pathPDF;


    public Note() {
    }

    /**
     * noteFolderId is a primitive long here, so a caller passing a Long must not pass null, or
     * unboxing throws NullPointerException.
     */
    public Note(@NonNull String noteName, String noteContent, long noteLastModifier, boolean noteIsPined, long noteFolderId) {
        this.noteName = noteName;
        this.noteContent = noteContent;
        this.noteLastModifier = noteLastModifier;
        this.noteIsPined = noteIsPined;
        this.noteFolderId = noteFolderId;
    }

    @Override
    public String toString() {
        return "Note{" +
                "noteId=" + noteId +
                ", noteName='" + noteName + '\'' +
                ", noteContent='" + noteContent + '\'' +
                ", noteLastModifier=" + noteLastModifier +
                ", noteIsPined=" + noteIsPined +
                ", noteFolderId=" + noteFolderId +
                '}';
    }
}
