/*
 * One section of a grouped note list: the notes in it, whether it is the pinned section, and the
 * folder it belongs to. AllNoteActivity builds at most two of these, one pinned and one not, and
 * hands them to its adapter.
 */
package com.aldadex.noteios.model;

import java.util.List;

public class AllNoteModel {
    /**
     * Holds the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    List<Note> noteList;

    private boolean isPinNote;

    public boolean isPinNote() {
        return isPinNote;
    }

    public void setPinNote(boolean pinNote) {
        isPinNote = pinNote;
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public NoteFolder getNoteFolder() {
        return noteFolder;
    }

    public void setNoteFolder(NoteFolder noteFolder) {
        this.noteFolder = noteFolder;
    }

    private NoteFolder noteFolder;



    public AllNoteModel(List<Note> noteList, boolean isPinNotes) {
        this.noteList = noteList;
        this.isPinNote = isPinNotes;
    }

    public AllNoteModel(List<Note> noteList, boolean isPinNotes, NoteFolder folder) {
        this.noteList = noteList;
        this.isPinNote = isPinNotes;
        this.noteFolder = folder;
    }

    /**
     * Leaves isPinNote false and noteFolder null.
     */
    public AllNoteModel(List<Note> noteList) {
        this.noteList = noteList;
    }

    /**
     * Leaves every field at its default: a null list, false and a null folder.
     */
    public AllNoteModel() {
    }
}
