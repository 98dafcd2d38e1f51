/*
 * Wraps a list of folders for display. The no-arg constructor leaves the list null.
 */
package com.aldadex.noteios.model;

import java.util.List;

public class NoteHomeModel {

    List<NoteFolder> noteFolderList;

    public List<NoteFolder> getNoteFolderList() {
        return noteFolderList;
    }

    public NoteHomeModel(List<NoteFolder> noteFolderList) {
        this.noteFolderList = noteFolderList;
    }

    public NoteHomeModel() {
    }
}
