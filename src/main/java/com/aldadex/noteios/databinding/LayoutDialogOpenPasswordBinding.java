/*
 * Binds the views of the layout_dialog_open_password layout, rooted in a RelativeLayout, to typed
 * fields: a TextInputEditText, a TextInputLayout, the lnl_delete row and the tv_cancel and tv_ok
 * labels. Its fields and lookup order match the create-password binding, but it inflates its own
 * layout resource. inflate produces the view and passes it to bind. bind finds the five children
 * by id in turn and either builds the binding or throws, naming the first id it could not find.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldadex.noteios.R;

public final class LayoutDialogOpenPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtFolderName;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout lnlDelete;

  /**
   * Filled by bind with the root view rather than by an id lookup, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutDialogOpenPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtFolderName, @NonNull TextInputLayout etPasswordLayout,
      @NonNull LinearLayout lnlDelete, @NonNull RelativeLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtFolderName = edtFolderName;
    this.etPasswordLayout = etPasswordLayout;
    this.lnlDelete = lnlDelete;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOpenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOpenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog root, which bind casts;
    // the parent only informs layout parameters, and addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_open_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOpenPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt_folder_name;
      TextInputEditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lnl_delete;
      LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnlDelete == null) {
        break missingId;
      }

      // The root cast sits between the lnl_delete and tv_cancel lookups, so a wrong root type
      // triggers ClassCastException only after the first three views are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutDialogOpenPasswordBinding((RelativeLayout) rootView, edtFolderName,
          etPasswordLayout, lnlDelete, root, tvCancel, tvOk);
    }
    // id keeps the last attempted lookup; if edt_folder_name is absent, the lookups stop at once,
    // so the message names edt_folder_name even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
