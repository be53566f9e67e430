/*
 * Wraps the clouddisk_dialog_new_folder layout: a RelativeLayout root with a divider, a
 * folder-name field, an image, a nested RelativeLayout and three text labels. Callers either
 * inflate the layout, optionally attaching it to a parent, or bind an existing tree. bind finds
 * each of the seven views in turn and creates the instance only when none is missing. This
 * guarantees that every public field is non-null. A missing view raises an exception carrying its
 * resource name.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;
import com.normelia.module.common.widget.ClearEditText;

public final class ClouddiskDialogNewFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type with the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etFolderName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlEditFolderName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewFloder;

  private ClouddiskDialogNewFolderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ClearEditText etFolderName, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlEditFolderName, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvNewFloder) {
    this.rootView = rootView;
    this.divider = divider;
    this.etFolderName = etFolderName;
    this.ivDelete = ivDelete;
    this.rlEditFolderName = rlEditFolderName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNewFloder = tvNewFloder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClouddiskDialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClouddiskDialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.clouddisk_dialog_new_folder, parent, false);
    if (attachToParent) {
      // parent.addView is called without a null check, so a null parent together with true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClouddiskDialogNewFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups. For example, if etFolderName is absent, the
    // block is left with id set to etFolderName, and that name appears in the exception.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etFolderName;
      ClearEditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlEditFolderName;
      RelativeLayout rlEditFolderName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditFolderName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNewFloder;
      TextView tvNewFloder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFloder == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null. The root is cast to
      // RelativeLayout, the type getRoot returns.
      return new ClouddiskDialogNewFolderBinding((RelativeLayout) rootView, divider, etFolderName,
          ivDelete, rlEditFolderName, tvCancel, tvConfirm, tvNewFloder);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
