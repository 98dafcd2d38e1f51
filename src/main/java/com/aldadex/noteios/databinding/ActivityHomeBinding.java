package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldadex.noteios.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_home. Each final field holds the view with the matching id and
 * is set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView edtFolderName;

    @NonNull
    public final ImageView imgNewFolder;

    @NonNull
    public final ImageView imgNewNote;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgSearchLayout;

    @NonNull
    public final ImageView imgSuggest;

    @NonNull
    public final RelativeLayout rllSearch;

    @NonNull
    public final RelativeLayout rllSuggest;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSuggest;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive by position: seven of them are ImageViews or RelativeLayouts side by side, so a
     * swap still compiles but wires the wrong view.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content, TextView edtFolderName, ImageView imgNewFolder,
            ImageView imgNewNote, ImageView imgSearch, ImageView imgSearchLayout,
            ImageView imgSuggest, RelativeLayout rllSearch, RelativeLayout rllSuggest,
            TabLayout tabLayout, TextView tvSuggest, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.edtFolderName = edtFolderName;
        this.imgNewFolder = imgNewFolder;
        this.imgNewNote = imgNewNote;
        this.imgSearch = imgSearch;
        this.imgSearchLayout = imgSearchLayout;
        this.imgSuggest = imgSuggest;
        this.rllSearch = rllSearch;
        this.rllSuggest = rllSuggest;
        this.tabLayout = tabLayout;
        this.tvSuggest = tvSuggest;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * The view must be the root of an activity_home inflation, or the cast below fails.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
