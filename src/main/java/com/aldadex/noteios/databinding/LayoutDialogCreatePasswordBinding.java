/*
 * Binds the views of the layout_dialog_create_password layout, whose root is a RelativeLayout, to
 * typed fields for a text input, an input layout, the lnl_delete row and the tv_cancel and tv_ok
 * labels. inflate builds the view from that layout and passes it to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up five children by id in order and builds the
 * binding only if each is found; otherwise it throws, naming the first missing id.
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

public final class LayoutDialogCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtFolderName;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout lnlDelete;

  /**
   * Not found by id: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutDialogCreatePasswordBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself, which bind casts; a
    // given parent only informs the layout parameters, and attaching is done by addView.
    View root = inflater.inflate(R.layout.layout_dialog_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCreatePasswordBinding bind(@NonNull View rootView) {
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

      // Cast, not searched; it runs after the lnl_delete lookup, so an earlier missing view is
      // reported before a root of the wrong type can cause a ClassCastException.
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

      return new LayoutDialogCreatePasswordBinding((RelativeLayout) rootView, edtFolderName,
          etPasswordLayout, lnlDelete, root, tvCancel, tvOk);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_ok when only that view is absent, so the
    // message names tv_ok's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
