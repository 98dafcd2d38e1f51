/*
 * Declares an empty class with no fields or methods.
 */
package com.aldadex.noteios.database;

public class DocumentRepository {
}
