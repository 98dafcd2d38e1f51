/*
 * Exposes typed references to the views of the layout_dialog_note_menu layout, whose root is a
 * LinearLayout: a WebView named preview, a lock icon, two text labels, eight LinearLayout children
 * and three plain views. inflate builds the layout and passes the result to bind, which also works
 * on a view inflated elsewhere. bind checks fifteen children by id in a fixed order and constructs
 * the binding only when every one is found; the first absent id ends the search and is reported in
 * a NullPointerException. The root is stored twice, privately for getRoot and publicly as root.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutDialogNoteMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout lnlDelete;

  @NonNull
  public final LinearLayout lnlExport;

  @NonNull
  public final LinearLayout lnlLockNote;

  @NonNull
  public final LinearLayout lnlPinNote;

  @NonNull
  public final LinearLayout lnlPrint;

  @NonNull
  public final LinearLayout lnlRename;

  @NonNull
  public final LinearLayout lnlShare;

  /**
   * Typed as WebView, so bind throws ClassCastException on assignment if the view with id preview
   * is some other type.
   */
  @NonNull
  public final WebView preview;

  /**
   * bind assigns the rll_locked view to a LinearLayout variable, so the layout must declare it as
   * a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rllLocked;

  /**
   * Set from the root view itself rather than by a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPinNote;

  @NonNull
  public final TextView tvUnlockNote;

  /**
   * These three are typed only as View, so any widget type with the matching id satisfies bind.
   */
  @NonNull
  public final View viewExport;

  @NonNull
  public final View viewPrint;

  @NonNull
  public final View viewShare;

  private LayoutDialogNoteMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLock,
      @NonNull LinearLayout lnlDelete, @NonNull LinearLayout lnlExport,
      @NonNull LinearLayout lnlLockNote, @NonNull LinearLayout lnlPinNote,
      @NonNull LinearLayout lnlPrint, @NonNull LinearLayout lnlRename,
      @NonNull LinearLayout lnlShare, @NonNull WebView preview, @NonNull LinearLayout rllLocked,
      @NonNull LinearLayout root, @NonNull TextView tvPinNote, @NonNull TextView tvUnlockNote,
      @NonNull View viewExport, @NonNull View viewPrint, @NonNull View viewShare) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.lnlDelete = lnlDelete;
    this.lnlExport = lnlExport;
    this.lnlLockNote = lnlLockNote;
    this.lnlPinNote = lnlPinNote;
    this.lnlPrint = lnlPrint;
    this.lnlRename = lnlRename;
    this.lnlShare = lnlShare;
    this.preview = preview;
    this.rllLocked = rllLocked;
    this.root = root;
    this.tvPinNote = tvPinNote;
    this.tvUnlockNote = tvUnlockNote;
    this.viewExport = viewExport;
    this.viewPrint = viewPrint;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this menu's root, not the parent; any parent
    // only lends layout parameters, and addView attaches afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_note_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoteMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.lnl_delete;
      LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnlDelete == null) {
        break missingId;
      }

      id = R.id.lnl_export;
      LinearLayout lnlExport = ViewBindings.findChildViewById(rootView, id);
      if (lnlExport == null) {
        break missingId;
      }

      id = R.id.lnl_lock_note;
      LinearLayout lnlLockNote = ViewBindings.findChildViewById(rootView, id);
      if (lnlLockNote == null) {
        break missingId;
      }

      id = R.id.lnl_pin_note;
      LinearLayout lnlPinNote = ViewBindings.findChildViewById(rootView, id);
      if (lnlPinNote == null) {
        break missingId;
      }

      id = R.id.lnl_print;
      LinearLayout lnlPrint = ViewBindings.findChildViewById(rootView, id);
      if (lnlPrint == null) {
        break missingId;
      }

      id = R.id.lnl_rename;
      LinearLayout lnlRename = ViewBindings.findChildViewById(rootView, id);
      if (lnlRename == null) {
        break missingId;
      }

      id = R.id.lnl_share;
      LinearLayout lnlShare = ViewBindings.findChildViewById(rootView, id);
      if (lnlShare == null) {
        break missingId;
      }

      id = R.id.preview;
      WebView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rll_locked;
      LinearLayout rllLocked = ViewBindings.findChildViewById(rootView, id);
      if (rllLocked == null) {
        break missingId;
      }

      // Placed between the rll_locked and tv_pin_note lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once the first ten lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_pin_note;
      TextView tvPinNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNote == null) {
        break missingId;
      }

      id = R.id.tv_unlock_note;
      TextView tvUnlockNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNote == null) {
        break missingId;
      }

      id = R.id.view_export;
      View viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      id = R.id.view_print;
      View viewPrint = ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      return new LayoutDialogNoteMenuBinding((LinearLayout) rootView, imgLock, lnlDelete, lnlExport,
          lnlLockNote, lnlPinNote, lnlPrint, lnlRename, lnlShare, preview, rllLocked, root,
          tvPinNote, tvUnlockNote, viewExport, viewPrint, viewShare);
    }
    // id is left at the failed lookup: if only view_print is absent, id is R.id.view_print,
    // view_share is never looked up, and the message names view_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
