/*
 * Wraps one inflated upload row as a ViewBinding: a CircleProgress view, a thumbnail, and texts
 * for file name, total size and upload size. The inflate overloads inflate the row layout and then
 * call bind, and bind also takes views inflated elsewhere. bind resolves the five children in a
 * fixed order and builds the binding only when all are found; otherwise it throws and names the
 * first missing ID.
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
import com.normelia.module.common.widget.CircleProgress;

/**
 * A view Binding object can be used to reference the views in it.
 */
public final class UploadFileItemBinding implements ViewBinding {
  /**
   * The row's root. It is cast from the view given to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The progress view comes from the common widget package. The layout element with this ID must
   * be that type for callers to use this field.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvUploadSize;

  /**
   * Private, so every instance comes from bind with all five references non-null.
   */
  private UploadFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvFileName, @NonNull TextView tvTotalSize,
      @NonNull TextView tvUploadSize) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivThumbnail = ivThumbnail;
    this.tvFileName = tvFileName;
    this.tvTotalSize = tvTotalSize;
    this.tvUploadSize = tvUploadSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only determines the root's layout params. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.upload_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFileItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to its ID. For example, if circleProgress is
    // absent, the message names circleProgress and no other lookup runs.
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tvUploadSize;
      TextView tvUploadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSize == null) {
        break missingId;
      }

      return new UploadFileItemBinding((RelativeLayout) rootView, circleProgress, ivThumbnail,
          tvFileName, tvTotalSize, tvUploadSize);
    }
    // Reached only through a break. The numeric ID becomes its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
