/*
 * Wraps one inflated folder row whose root is a SwipeRevealLayout, holding typed references to its
 * title, count, icons, divider and delete area. Callers either inflate the item_note_folder layout
 * through inflate, which hands the new view to bind, or pass an already inflated row straight to
 * bind. bind resolves every child by id in a fixed order and builds the instance only when all
 * eight are present; otherwise it throws, naming the first absent id. All references are final, so
 * one binding stays tied to the view it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.aldadex.noteios.R;

public final class ItemNoteFolderBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; kept private and reached only through getRoot.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout rllItem;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemNoteFolderBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull ImageView imgDelete,
      @NonNull ImageView imgFolder, @NonNull ImageView imgMenu, @NonNull RelativeLayout rllItem,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.imgDelete = imgDelete;
    this.imgFolder = imgFolder;
    this.imgMenu = imgMenu;
    this.rllItem = rllItem;
    this.swipeLayout = swipeLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the row itself rather
    // than the parent, which bind needs; the parent only supplies layout parameters here, and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_note_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.rll_item;
      RelativeLayout rllItem = ViewBindings.findChildViewById(rootView, id);
      if (rllItem == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type throws
      // ClassCastException; because this runs after the rll_item lookup, a missing delete_layout,
      // for instance, is still reported as a missing view first.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemNoteFolderBinding((SwipeRevealLayout) rootView, deleteLayout, imgDelete,
          imgFolder, imgMenu, rllItem, swipeLayout, tvCount, tvTitle, viewLine);
    }
    // Reached only via break, with id still holding the failed lookup; if img_menu alone is
    // absent, the message ends with its full resource name, such as
    // com.aldadex.noteios:id/img_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
