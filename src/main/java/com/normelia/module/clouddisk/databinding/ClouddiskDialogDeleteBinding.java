/*
 * Wraps the clouddisk_dialog_delete layout, whose root is a RelativeLayout holding a divider, an
 * editable field, an image, a nested RelativeLayout and three text labels. inflate creates the
 * tree with an optional parent and passes its root to bind. bind resolves the seven views one
 * after another. It builds the instance only when all seven exist, and otherwise throws naming the
 * first one missing. The fields are final and public, so callers reach the views directly through
 * this object.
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

public final class ClouddiskDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever view type carries the divider id satisfies this lookup.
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

  private ClouddiskDialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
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
  public static ClouddiskDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and without attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClouddiskDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the explicit addView below. The
    // root that bind receives is therefore the layout's own root, not parent.
    View root = inflater.inflate(R.layout.clouddisk_dialog_delete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClouddiskDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows an early exit at the first null lookup. The lookups run in the
    // order divider, etNewFileName, ivDelete, rlEditFolderName, tvCancel, tvConfirm, tvNewFloder.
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

      // The cast requires the layout root to be a RelativeLayout, matching the type that getRoot
      // declares.
      return new ClouddiskDialogDeleteBinding((RelativeLayout) rootView, divider, etNewFileName,
          ivDelete, rlEditFolderName, tvCancel, tvConfirm, tvNewFloder);
    }
    // Turns the numeric id into its resource name so the exception message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
