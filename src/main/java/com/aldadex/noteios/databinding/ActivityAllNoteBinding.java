/*
 * Typed holder for the activity_all_note layout, keeping one final reference per view with an id:
 * toolbar icons, the note RecyclerView, an empty-state block with a Lottie animation and a note
 * counter. Static factories build it either by inflating the layout or, through bind, by wrapping
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take it. Being abstract, it is only used through a subclass that maps
 * the views and passes them to the constructor.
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

public abstract class ActivityAllNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgNewNote;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rcvNoteHome;

  @NonNull
  public final RelativeLayout rllBottom;

  @NonNull
  public final RelativeLayout rllEmpty;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final TextView tvCountNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView viewEmpty;

  /**
   * A subclass must pass views in exactly this parameter order; four arguments share the ImageView
   * type and three share RelativeLayout, so a swap compiles and silently binds the wrong view.
   */
  protected ActivityAllNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFilter, ImageView imgNewNote, ImageView imgSearch,
      RecyclerView rcvNoteHome, RelativeLayout rllBottom, RelativeLayout rllEmpty,
      RelativeLayout rllTop, TextView tvCountNote, TextView tvTitle,
      LottieAnimationView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgNewNote = imgNewNote;
    this.imgSearch = imgSearch;
    this.rcvNoteHome = rcvNoteHome;
    this.rllBottom = rllBottom;
    this.rllEmpty = rllEmpty;
    this.rllTop = rllTop;
    this.tvCountNote = tvCountNote;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityAllNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAllNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllNoteBinding>inflateInternal(inflater, R.layout.activity_all_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityAllNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAllNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllNoteBinding>inflateInternal(inflater, R.layout.activity_all_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_all_note instead of inflating a new tree.
   */
  public static ActivityAllNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAllNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllNoteBinding)bind(component, view, R.layout.activity_all_note);
  }
}
