/*
 * Binds the sort dialog layout: two radio buttons for date and title, a container view and OK and
 * cancel views under a RelativeLayout root. The inflate overloads pass the inflated tree to bind,
 * which looks up the children by id in order. bind returns only when all are found; otherwise it
 * throws naming the first absent id.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutSortFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed RadioButton despite the check_box id, so the view with this id must be a RadioButton
     * or its subclass.
     */
    @NonNull
    public final RadioButton checkBoxDate;

    @NonNull
    public final RadioButton checkBoxTitle;

    @NonNull
    public final LinearLayout lnlDelete;

    /**
     * The root itself, cast from rootView, not a child found by id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private LayoutSortFileBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton checkBoxDate, @NonNull RadioButton checkBoxTitle,
            @NonNull LinearLayout lnlDelete, @NonNull RelativeLayout root,
            @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.checkBoxDate = checkBoxDate;
        this.checkBoxTitle = checkBoxTitle;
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
    public static LayoutSortFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is detached when returned.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSortFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it is attached below only if attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sort_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSortFileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves in id the first id not found; if
        // check_box_date is absent, for example, the other four are never searched.
        missingId: {
            id = R.id.check_box_date;
            // Assigning to a RadioButton variable casts the result, so a view of another type with
            // this id throws ClassCastException rather than taking the missing-view path.
            RadioButton checkBoxDate = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxDate == null) {
                break missingId;
            }

            id = R.id.check_box_title;
            RadioButton checkBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxTitle == null) {
                break missingId;
            }

            id = R.id.lnl_delete;
            LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
            if (lnlDelete == null) {
                break missingId;
            }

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

            return new LayoutSortFileBinding((RelativeLayout) rootView, checkBoxDate, checkBoxTitle,
                    lnlDelete, root, tvCancel, tvOk);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
