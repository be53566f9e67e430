/*
 * Wraps the clouddisk_dialog_rename layout: a RelativeLayout root with a divider, the
 * etNewFileName field, an image, a nested RelativeLayout and three text labels. inflate creates
 * the tree, optionally attaches it to a parent, and passes the root to bind. bind checks all seven
 * views in a fixed order before building the instance. It stops at the first absent view and
 * throws with that view's resource name. Fields are final, so a binding always refers to the one
 * tree it was built from.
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

public final class ClouddiskDialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View; any view type with the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etNewFileName;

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

  private ClouddiskDialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ClearEditText etNewFileName, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlEditFolderName, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvNewFloder) {
    this.rootView = rootView;
    this.divider = divider;
    this.etNewFileName = etNewFileName;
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
  public static ClouddiskDialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClouddiskDialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The return value is the layout's root, which bind
    // then checks.
    View root = inflater.inflate(R.layout.clouddisk_dialog_rename, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClouddiskDialogRenameBinding bind(@NonNull View rootView) {
    int id;
    // The block ends early at the first null lookup. id still holds that view's id, so the message
    // after the block names exactly that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etNewFileName;
      ClearEditText etNewFileName = ViewBindings.findChildViewById(rootView, id);
      if (etNewFileName == null) {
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

      // All seven lookups succeeded by this point. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ClouddiskDialogRenameBinding((RelativeLayout) rootView, divider, etNewFileName,
          ivDelete, rlEditFolderName, tvCancel, tvConfirm, tvNewFloder);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
