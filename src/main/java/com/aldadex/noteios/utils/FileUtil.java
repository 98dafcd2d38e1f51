package com.aldadex.noteios.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Copies what the URI points to into a file of the same name in the app's cache and returns
     * that file. On a read error the file is returned as far as it was written.
     */
    public static File getFilePathFromExternalAppsURI(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        try {
            IOUtils.copy2(context.getContentResolver().openInputStream(uri), new FileOutputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The provider's display name when it gives one, otherwise the URI's last path segment.
     */
    private static String getFileName(Context context, Uri uri) {
        String name = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    /**
     * Starts a chooser for sharing the title and the text as plain text; an empty title is left
     * out of the text.
     */
    public static void shareNote(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? text : title + "\n" + text);
        activity.startActivity(Intent.createChooser(intent, "Share Note"));
    }
}
