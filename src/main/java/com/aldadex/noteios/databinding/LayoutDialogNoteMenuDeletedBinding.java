/*
 * Binds the layout_dialog_note_menu_deleted layout, whose root is a LinearLayout, to typed fields
 * for a WebView named preview and three LinearLayout children: lnl_delete, lnl_restore and
 * rll_locked. inflate builds the view and hands it to bind. bind resolves the four children by id
 * in order and constructs the binding only when all are present; otherwise it throws with the
 * first missing view's resource name. The root is also published as the root field, so callers can
 * reach it without getRoot.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldadex.noteios.R;

public final class LayoutDialogNoteMenuDeletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlDelete;

  @NonNull
  public final LinearLayout lnlRestore;

  @NonNull
  public final WebView preview;

  @NonNull
  public final LinearLayout rllLocked;

  /**
   * Assigned the root view by bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutDialogNoteMenuDeletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnlDelete, @NonNull LinearLayout lnlRestore, @NonNull WebView preview,
      @NonNull LinearLayout rllLocked, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lnlDelete = lnlDelete;
    this.lnlRestore = lnlRestore;
    this.preview = preview;
    this.rllLocked = rllLocked;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoteMenuDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoteMenuDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives this layout's root; a non-null parent only
    // shapes the layout parameters, and addView handles attaching.
    View root = inflater.inflate(R.layout.layout_dialog_note_menu_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoteMenuDeletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lnl_delete;
      LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnlDelete == null) {
        break missingId;
      }

      id = R.id.lnl_restore;
      LinearLayout lnlRestore = ViewBindings.findChildViewById(rootView, id);
      if (lnlRestore == null) {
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

      // Cast after all four lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than a missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutDialogNoteMenuDeletedBinding((LinearLayout) rootView, lnlDelete, lnlRestore,
          preview, rllLocked, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
