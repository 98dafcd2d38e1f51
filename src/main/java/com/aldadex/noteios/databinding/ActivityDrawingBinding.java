/*
 * Typed holder for the activity_drawing layout: a DrawingView canvas, back, undo and redo icons, a
 * done label, and pen, brush, eraser and colour-preview icons. Static factories build it either by
 * inflating the layout into an optional parent or, through bind, by wrapping an already inflated
 * view. Each overload without a component fills in DataBindingUtil's default component and calls
 * the overload that takes one, which passes R.layout.activity_drawing to ViewDataBinding.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldadex.noteios.R;
import com.raed.drawingview.DrawingView;

public abstract class ActivityDrawingBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBrush;

  @NonNull
  public final ImageView imgColorPreview;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final TextView tvDone;

  /**
   * Seven of these parameters are ImageView, so a subclass passing them out of order still
   * compiles but wires, for example, undo to the redo icon. The order here is alphabetical by
   * field name, not layout order.
   */
  protected ActivityDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView drawingView, ImageView imgBack, ImageView imgBrush, ImageView imgColorPreview,
      ImageView imgEraser, ImageView imgPen, ImageView imgRedo, ImageView imgUndo,
      TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.imgBack = imgBack;
    this.imgBrush = imgBrush;
    this.imgColorPreview = imgColorPreview;
    this.imgEraser = imgEraser;
    this.imgPen = imgPen;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.tvDone = tvDone;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only to build layout params.
   */
  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawingBinding>inflateInternal(inflater, R.layout.activity_drawing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params.
   */
  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawingBinding>inflateInternal(inflater, R.layout.activity_drawing, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_drawing instead of creating a new tree.
   */
  public static ActivityDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawingBinding)bind(component, view, R.layout.activity_drawing);
  }
}
