/*
 * Gives typed access to the views of the activity_note_deleted layout and provides static
 * factories that inflate that layout or attach to it. Every factory path ends in inflateInternal
 * or the base bind with R.layout.activity_note_deleted. The overloads that use the default
 * component forward to the deprecated ones that take an explicit component. Fields are final and
 * set once, so each binding serves a single view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldadex.noteios.R;

public abstract class ActivityNoteDeletedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgNewNote;

    /**
     * The list shows items only once the caller sets an adapter on it.
     */
    @NonNull
    public final RecyclerView rcvNoteHome;

    @NonNull
    public final RelativeLayout rllBottom;

    @NonNull
    public final RelativeLayout rllEmpty;

    @NonNull
    public final RelativeLayout rllTop;

    @NonNull
    public final TextView textNote;

    @NonNull
    public final TextView tvCountNote;

    @NonNull
    public final TextView tvTitle;

    /**
     * Animation view from the Lottie library; the caller controls its playback.
     */
    @NonNull
    public final LottieAnimationView viewEmpty;

    /**
     * Stores the views passed by the concrete subclass in this exact parameter order. No checks
     * are made, so the NonNull markings depend on the layout containing each view.
     */
    protected ActivityNoteDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, ImageView imgNewNote, RecyclerView rcvNoteHome,
            RelativeLayout rllBottom, RelativeLayout rllEmpty, RelativeLayout rllTop,
            TextView textNote, TextView tvCountNote, TextView tvTitle,
            LottieAnimationView viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgNewNote = imgNewNote;
        this.rcvNoteHome = rcvNoteHome;
        this.rllBottom = rllBottom;
        this.rllEmpty = rllEmpty;
        this.rllTop = rllTop;
        this.textNote = textNote;
        this.tvCountNote = tvCountNote;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static ActivityNoteDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null, and then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
        // tree is added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityNoteDeletedBinding>inflateInternal(inflater, R.layout.activity_note_deleted, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoteDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false gives a detached tree, which the caller must attach through
        // getRoot().
        return ViewDataBinding.<ActivityNoteDeletedBinding>inflateInternal(inflater, R.layout.activity_note_deleted, null, false, component);
    }

    public static ActivityNoteDeletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteDeletedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (ActivityNoteDeletedBinding)bind(component, view, R.layout.activity_note_deleted);
    }
}
