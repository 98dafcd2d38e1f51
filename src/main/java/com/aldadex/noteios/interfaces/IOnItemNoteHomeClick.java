/*
 * Callbacks for the home folder list. Two carry the folder and its position; the other three are
 * argument-free entry taps.
 */
package com.aldadex.noteios.interfaces;

import com.aldadex.noteios.model.NoteFolder;

public interface IOnItemNoteHomeClick {

    void onItemNoteHomeClick(NoteFolder noteFolder, int position);

    void onDeleteFolder(NoteFolder noteFolder, int position);

    void onItemFolderDeletedClick();

    void onItemPDFClick();

    void onItemSettingClick();


}
