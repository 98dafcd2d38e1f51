/*
 * Wraps the note-folder layout, whose only bound child is a RecyclerView, under a RelativeLayout
 * root. Both inflate overloads end in bind, which finds the list by id or throws naming it.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutNoteFolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rcvNoteFolder;

    private LayoutNoteFolderBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rcvNoteFolder) {
        this.rootView = rootView;
        this.rcvNoteFolder = rcvNoteFolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoteFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoteFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here; addView below adds the root to parent only if attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_note_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoteFolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, id can only ever hold rcv_note_folder when the block is left
            // by break.
            id = R.id.rcv_note_folder;
            RecyclerView rcvNoteFolder = ViewBindings.findChildViewById(rootView, id);
            if (rcvNoteFolder == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout.
            return new LayoutNoteFolderBinding((RelativeLayout) rootView, rcvNoteFolder);
        }
        // The resource name, not the raw number, is put into the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
