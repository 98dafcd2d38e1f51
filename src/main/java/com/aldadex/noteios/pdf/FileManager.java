package com.aldadex.noteios.pdf;

import android.content.Context;

import java.io.File;

/**
 * Owns the folder where exported and printed PDFs are written, under the app's files directory so
 * that the FileProvider can share them.
 */
public class FileManager {

    private static final String TEMP_FOLDER = "temp";

    private static FileManager instance;

    private FileManager() {
    }

    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    /**
     * Returns the file name.extension in the folder; with replace set, a file already there under
     * that name is deleted first.
     */
    public File createTempFile(Context context, String extension, boolean replace, String name) {
        File file = new File(getTempFolder(context), name + "." + extension);
        if (replace && file.exists()) {
            file.delete();
        }
        return file;
    }

    private File getTempFolder(Context context) {
        File folder = new File(context.getFilesDir(), TEMP_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
