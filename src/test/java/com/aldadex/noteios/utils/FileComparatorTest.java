/*
 * Checks the date comparator on notes built from just a name and a time, including a gap far
 * beyond int range and a tie.
 */
package com.aldadex.noteios.utils;

import com.aldadex.noteios.AppTestCase;
import com.aldadex.noteios.model.Note;

import org.junit.Test;

import java.util.Comparator;

import static org.junit.Assert.assertEquals;

public class FileComparatorTest extends AppTestCase {

    private static Note note(String name, long time) {
        return new Note(name, "", time, false, 1L);
    }

    @Test
    public void dateOrderHoldsForTimesFarApartAndTies() {
        Note old = note("old", 1_000L);
        Note recent = note("recent", 1_700_000_000_000L);
        Comparator<Note> byDate = FileComparator.getLastModifiedFileComparator();
        // In ascending mode the newer note sorts first with -1; setting the static flag afterwards
        // flips the same comparator to 1, so it reads the flag on each compare.
        assertEquals(-1, byDate.compare(recent, old));
        assertEquals(0, byDate.compare(old, note("c", 1_000L)));
        FileComparator.isDescending = true;
        assertEquals(1, byDate.compare(recent, old));
    }
}
