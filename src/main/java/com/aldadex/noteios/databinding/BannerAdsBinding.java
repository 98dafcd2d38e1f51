/*
 * Wraps an inflated banner_ads layout, whose only bound view is its FrameLayout root. Both inflate
 * overloads end in bind, which casts the root and keeps it for getRoot.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldadex.noteios.R;

/**
 * Binding for R.layout.banner_ads, which holds nothing but its root frame.
 */
public final class BannerAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BannerAdsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.banner_ads, parent, false);
        if (attachToParent) {
            // attachToParent needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdsBinding bind(@NonNull View rootView) {
        // The root cast is unchecked, and a root that is not a FrameLayout throws
        // ClassCastException.
        return new BannerAdsBinding((FrameLayout) rootView);
    }
}
