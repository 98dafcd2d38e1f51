/*
 * A Room relation result: a note plus the folders whose noteFolderId equals the note's.
 */
package com.aldadex.noteios.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class NoteWithNoteFolder {
    @Embedded
    public Note note;

    /**
     * noteFolderId is the folder's primary key, so this list has at most one entry. It is empty
     * when the note's folder id matches no folder.
     */
    @Relation(
            parentColumn = "noteFolderId",
            entityColumn = "noteFolderId",
            entity = NoteFolder.class
    )
    public List<NoteFolder> noteFolderList;

}
