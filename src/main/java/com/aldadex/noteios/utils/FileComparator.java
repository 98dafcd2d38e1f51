/*
 * Builds note comparators for sorting by name or by last-modified value, each reversing its order
 * when the shared static isDescending flag is set. The flag is read on every compare call, so
 * changing it also changes comparators created earlier.
 */
package com.aldadex.noteios.utils;

import com.aldadex.noteios.model.Note;

import java.util.Comparator;

public class FileComparator {
    public static boolean isDescending = false;

    /**
     * Compare two notes by name
     *
     * @return File Comparator
     */
    public static Comparator<Note> getNameFileComparator() {
        return new Comparator<Note>() {
            public int compare(Note f1, Note f2) {
                if (!isDescending){
                    // String.compareTo orders by UTF-16 code units, so uppercase names sort before
                    // lowercase ones.
                    return f1.noteName.compareTo(f2.noteName);
                } else {
                    return f2.noteName.compareTo(f1.noteName);
                }
            }
        };
    }

    /**
     * Compare two notes by last modified time
     *
     * @return File Comparator
     */
    public static Comparator<Note> getLastModifiedFileComparator() {
        return new Comparator<Note>() {
            public int compare(Note o1, Note o2) {
                long diff = 0;
                if (!isDescending){
                    // Ascending mode puts the larger value first: with o1=100 and o2=200, diff is
                    // 100, compare returns 1, and o2 sorts ahead.
                    diff = o2.noteLastModifier - o1.noteLastModifier;

                } else{
                    diff = o1.noteLastModifier - o2.noteLastModifier;
                }
                if (diff < 0) {
                    return -1;
                } else if (diff > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
    }
}
