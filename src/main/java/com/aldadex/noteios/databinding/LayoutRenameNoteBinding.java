/*
 * Binds the rename-note layout: a text field, a container view and OK and cancel views on a
 * RelativeLayout root, the same ids and types as the new-folder binding but inflated from
 * layout_rename_note. bind finds each child in turn and returns a full instance, or throws naming
 * the first id it could not find.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutRenameNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final LinearLayout lnlDelete;

    /**
     * Filled by casting rootView in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private LayoutRenameNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtFolderName, @NonNull LinearLayout lnlDelete,
            @NonNull RelativeLayout root, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.edtFolderName = edtFolderName;
        this.lnlDelete = lnlDelete;
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRenameNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so getRoot() must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRenameNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply the root's layout params; adding happens below, only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_rename_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRenameNoteBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves in id the first id not found, and
        // the later lookups are skipped.
        missingId: {
            id = R.id.edt_folder_name;
            EditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
            if (edtFolderName == null) {
                break missingId;
            }

            id = R.id.lnl_delete;
            LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
            if (lnlDelete == null) {
                break missingId;
            }

            // A ClassCastException occurs here if the root is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            return new LayoutRenameNoteBinding((RelativeLayout) rootView, edtFolderName, lnlDelete,
                    root, tvCancel, tvOk);
        }
        // The message names the failing id by its resource name; absence is reported by throwing,
        // never by returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
