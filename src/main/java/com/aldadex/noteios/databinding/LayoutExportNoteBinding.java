/*
 * Holds typed references to the views of the export-note layout, so callers reach each child
 * without repeated lookups. Both inflate overloads end in bind, and an already inflated tree can
 * also be passed straight to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one absent, so any instance it returns has every field set. The password box,
 * its text input wrapper, the folder name field and the OK and cancel views all come from one tree
 * under a RelativeLayout root.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldadex.noteios.R;

public final class LayoutExportNoteBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind stores this same object in the public root
     * field as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBoxPassWord;

    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final TextInputEditText edtPassWord;

    @NonNull
    public final TextInputLayout etPasswordLayout;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout lnlDelete;

    /**
     * Not a child found by id: bind fills it by casting rootView itself, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private LayoutExportNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkBoxPassWord, @NonNull EditText edtFolderName,
            @NonNull TextInputEditText edtPassWord, @NonNull TextInputLayout etPasswordLayout,
            @NonNull ImageView imgCancel, @NonNull LinearLayout lnlDelete,
            @NonNull RelativeLayout root, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.checkBoxPassWord = checkBoxPassWord;
        this.edtFolderName = edtFolderName;
        this.edtPassWord = edtPassWord;
        this.etPasswordLayout = etPasswordLayout;
        this.imgCancel = imgCancel;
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
    public static LayoutExportNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the tree stays detached and the layout params declared on
        // the root element in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExportNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the parent build layout params for the root,
        // and leaves attaching to the next step; attachToParent true needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.layout_export_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExportNoteBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a break leaves this block, id still holds
        // the id of the first view not found, and the lookups after it never run.
        missingId: {
            id = R.id.check_box_pass_word;
            CheckBox checkBoxPassWord = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPassWord == null) {
                break missingId;
            }

            id = R.id.edt_folder_name;
            EditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
            if (edtFolderName == null) {
                break missingId;
            }

            id = R.id.edt_pass_word;
            TextInputEditText edtPassWord = ViewBindings.findChildViewById(rootView, id);
            if (edtPassWord == null) {
                break missingId;
            }

            id = R.id.etPasswordLayout;
            TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.lnl_delete;
            LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
            if (lnlDelete == null) {
                break missingId;
            }

            // Needs no lookup; it throws ClassCastException if rootView is not a RelativeLayout,
            // before tv_cancel and tv_ok are searched.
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

            return new LayoutExportNoteBinding((RelativeLayout) rootView, checkBoxPassWord,
                    edtFolderName, edtPassWord, etPasswordLayout, imgCancel, lnlDelete, root,
                    tvCancel, tvOk);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, e.g.
        // com.aldadex.noteios:id/tv_ok, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
