/*
 * Wraps the clouddisk_folder_item layout: a RelativeLayout root holding two images, a nested
 * RelativeLayout and two text views. inflate creates the tree, optionally adds it to a parent, and
 * binds its root. bind finds all five views in a fixed order and fails at the first one missing.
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

public final class ClouddiskFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFolderIcon;

  @NonNull
  public final RelativeLayout rlFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvInferior;

  private ClouddiskFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivFolderIcon, @NonNull RelativeLayout rlFolder,
      @NonNull TextView tvFolderName, @NonNull TextView tvInferior) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivFolderIcon = ivFolderIcon;
    this.rlFolder = rlFolder;
    this.tvFolderName = tvFolderName;
    this.tvInferior = tvInferior;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClouddiskFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root carries no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClouddiskFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the item's own root with params from parent,
    // leaving it unattached.
    View root = inflater.inflate(R.layout.clouddisk_folder_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClouddiskFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If ivCheck and ivFolderIcon are found but rlFolder is not, the
    // exception names rlFolder.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivFolderIcon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      id = R.id.rlFolder;
      RelativeLayout rlFolder = ViewBindings.findChildViewById(rootView, id);
      if (rlFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvInferior;
      TextView tvInferior = ViewBindings.findChildViewById(rootView, id);
      if (tvInferior == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be that type; all
      // five children are non-null here.
      return new ClouddiskFolderItemBinding((RelativeLayout) rootView, ivCheck, ivFolderIcon,
          rlFolder, tvFolderName, tvInferior);
    }
    // Turns the id of the view that was not found into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
