package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.R;

/**
 * Binding for R.layout.activity_search. Each final field holds the view with the matching id and
 * is set once in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgSuggest;

    @NonNull
    public final LinearLayout lnlCheckListFile;

    @NonNull
    public final LinearLayout lnlDrawingFile;

    @NonNull
    public final LinearLayout lnlLockFile;

    @NonNull
    public final LinearLayout lnlOnlyNoteFile;

    @NonNull
    public final LinearLayout lnlOnlyPdfFile;

    @NonNull
    public final RecyclerView rcvSearch;

    @NonNull
    public final RelativeLayout rllSuggest;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSuggest;

    /**
     * Views arrive by position; the five suggestion rows are all LinearLayouts, so a swap still
     * compiles but attaches a filter to the wrong row.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edtFolderName, ImageView imgCancel, ImageView imgSuggest,
            LinearLayout lnlCheckListFile, LinearLayout lnlDrawingFile, LinearLayout lnlLockFile,
            LinearLayout lnlOnlyNoteFile, LinearLayout lnlOnlyPdfFile, RecyclerView rcvSearch,
            RelativeLayout rllSuggest, ScrollView scrollView, TextView tvCancel,
            TextView tvSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtFolderName = edtFolderName;
        this.imgCancel = imgCancel;
        this.imgSuggest = imgSuggest;
        this.lnlCheckListFile = lnlCheckListFile;
        this.lnlDrawingFile = lnlDrawingFile;
        this.lnlLockFile = lnlLockFile;
        this.lnlOnlyNoteFile = lnlOnlyNoteFile;
        this.lnlOnlyPdfFile = lnlOnlyPdfFile;
        this.rcvSearch = rcvSearch;
        this.rllSuggest = rllSuggest;
        this.scrollView = scrollView;
        this.tvCancel = tvCancel;
        this.tvSuggest = tvSuggest;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * The view must be the root of an activity_search inflation, or the cast below fails.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
