/*
 * Binds the new-folder layout: a name field, a container view and OK and cancel views under a
 * RelativeLayout root. The inflate overloads feed into bind, which looks up each child by id and
 * returns a fully populated instance, or throws naming the first id that could not be found.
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

public final class LayoutNewFolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final LinearLayout lnlDelete;

    /**
     * The root itself, cast from rootView in bind, not a separate child; it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private LayoutNewFolderBinding(@NonNull RelativeLayout rootView,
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
    public static LayoutNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below, and only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_new_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewFolderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block leaves in id the first id
        // that was not found.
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

            // A ClassCastException occurs here if the inflated root is not a RelativeLayout.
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

            return new LayoutNewFolderBinding((RelativeLayout) rootView, edtFolderName, lnlDelete,
                    root, tvCancel, tvOk);
        }
        // The numeric id is turned into its resource name for the message; a NullPointerException,
        // not a null return, reports the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
