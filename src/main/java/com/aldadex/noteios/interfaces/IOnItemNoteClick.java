/*
 * Callbacks for a single note row: tap, long press and menu, each with the note and its adapter
 * position.
 */
package com.aldadex.noteios.interfaces;

import com.aldadex.noteios.model.Note;

public interface IOnItemNoteClick {

    void onItemNoteClick(Note note, int position);

    void onItemNoteLongClick(Note note, int position);

    void onMenuClick(Note note, int position);

}
