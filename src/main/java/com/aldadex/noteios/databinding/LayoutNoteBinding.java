/*
 * Binds the note layout: a title bar with a title text, a pin image and a hide-pin image, plus a
 * RecyclerView. inflate hands the inflated tree to bind, which searches for the five children by
 * id in turn. The first absent child ends the search with an exception naming it; otherwise the
 * instance holds them all. Unlike the dialog bindings, it has no public root field, so the
 * RelativeLayout root is reached only through getRoot.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutNoteBinding implements ViewBinding {
    /**
     * The only route to the root view, since this binding has no public root field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgHidePinLayout;

    @NonNull
    public final ImageView imgPin;

    @NonNull
    public final RecyclerView rcvNoteFolder;

    @NonNull
    public final RelativeLayout rllTitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgHidePinLayout, @NonNull ImageView imgPin,
            @NonNull RecyclerView rcvNoteFolder, @NonNull RelativeLayout rllTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgHidePinLayout = imgHidePinLayout;
        this.imgPin = imgPin;
        this.rcvNoteFolder = rcvNoteFolder;
        this.rllTitle = rllTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the tree comes back detached and the caller must add getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build the root's layout params; it is attached below only if
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoteBinding bind(@NonNull View rootView) {
        int id;
        // id changes before every lookup, so after a break it names the view that was not found;
        // for example, if rcv_note_folder is absent, id holds that id and rll_title and tv_title
        // are never searched.
        missingId: {
            id = R.id.img_hide_pin_layout;
            ImageView imgHidePinLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgHidePinLayout == null) {
                break missingId;
            }

            id = R.id.img_pin;
            ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
            if (imgPin == null) {
                break missingId;
            }

            id = R.id.rcv_note_folder;
            RecyclerView rcvNoteFolder = ViewBindings.findChildViewById(rootView, id);
            if (rcvNoteFolder == null) {
                break missingId;
            }

            id = R.id.rll_title;
            RelativeLayout rllTitle = ViewBindings.findChildViewById(rootView, id);
            if (rllTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all five lookups succeed, so a root that is not a
            // RelativeLayout still fails, but with ClassCastException rather than the missing-view
            // error.
            return new LayoutNoteBinding((RelativeLayout) rootView, imgHidePinLayout, imgPin,
                    rcvNoteFolder, rllTitle, tvTitle);
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
