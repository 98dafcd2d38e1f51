/*
 * Has the same three note callbacks as IOnItemNoteClick, but is a separate type so deleted-note
 * lists get their own listener.
 */
package com.aldadex.noteios.interfaces;

import com.aldadex.noteios.model.Note;

public interface IOnItemNoteDeletedClick {

    void onItemNoteClick(Note note, int position);

    void onItemNoteLongClick(Note note, int position);

    void onMenuClick(Note note, int position);

}
