package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.R;

/**
 * Binding for R.layout.fragment_note, whose one view with an id is the home list.
 */
public abstract class FragmentNoteBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvNoteHome;

    /**
     * rcvNoteHome is the view with the id rcv_note_home.
     */
    protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rcvNoteHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvNoteHome = rcvNoteHome;
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
    }

    /**
     * The view must be the root of an fragment_note inflation, or the cast below fails.
     */
    public static FragmentNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
    }
}
