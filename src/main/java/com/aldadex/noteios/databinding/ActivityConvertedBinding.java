/*
 * Typed holder for the activity_converted layout, with final references to two buttons, a back
 * icon and a file name text. Static inflate overloads create the layout, optionally inside a
 * parent, while bind wraps a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldadex.noteios.R;

public abstract class ActivityConvertedBinding extends ViewDataBinding {
  @NonNull
  public final Button bntShare;

  @NonNull
  public final Button btnOpenWith;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvFileName;

  /**
   * A subclass must keep this parameter order; the two Button arguments share a type, so swapping
   * them compiles but mixes up share and open-with.
   */
  protected ActivityConvertedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bntShare, Button btnOpenWith, ImageView imgBack, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntShare = bntShare;
    this.btnOpenWith = btnOpenWith;
    this.imgBack = imgBack;
    this.tvFileName = tvFileName;
  }

  /**
   * attachToRoot true adds the result to root. False only uses root for layout params.
   */
  @NonNull
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertedBinding>inflateInternal(inflater, R.layout.activity_converted, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no parent layout params until added.
   */
  @NonNull
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertedBinding>inflateInternal(inflater, R.layout.activity_converted, null, false, component);
  }

  /**
   * Binds an existing view from activity_converted rather than inflating a new one.
   */
  public static ActivityConvertedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConvertedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConvertedBinding)bind(component, view, R.layout.activity_converted);
  }
}
