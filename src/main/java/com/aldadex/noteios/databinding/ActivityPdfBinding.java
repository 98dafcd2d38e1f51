/*
 * Exposes five views of the activity_pdf layout as fields: a content frame, two icons, a top bar
 * and a title. It provides the same inflate and bind factories as the other binding classes, all
 * keyed on R.layout.activity_pdf, with the default-component overloads forwarding to the
 * deprecated ones.
 */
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

import com.aldadex.noteios.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    /**
     * Frame container exposed so callers can add or replace child views inside it.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final RelativeLayout rllTop;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the five views in parameter order; the concrete subclass must pass them in exactly
     * this order.
     */
    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content, ImageView imgBack, ImageView imgSearch, RelativeLayout rllTop,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.rllTop = rllTop;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null, and then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation, with no parent and no attaching.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }

    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_pdf.
        return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
    }
}
