package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.R;

/**
 * Binding for R.layout.fragment_pdf: the PDF list and the panel shown when it is empty.
 */
public abstract class FragmentPdfBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvPdf;

    @NonNull
    public final RelativeLayout rllEmpty;

    /**
     * Views arrive by position, in this parameter order.
     */
    protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rcvPdf, RelativeLayout rllEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvPdf = rcvPdf;
        this.rllEmpty = rllEmpty;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
    }

    /**
     * The view must be the root of an fragment_pdf inflation, or the cast below fails.
     */
    public static FragmentPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
    }
}
