/*
 * Wraps one inflated timeline file row as a ViewBinding: three icons plus name, size and
 * upload-time texts. The inflate overloads inflate the row layout and pass the result to bind, and
 * a view inflated elsewhere can go straight to bind. bind resolves the six children in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

/**
 * A view Binding object can be used to reference the views in it.
 */
public final class TimeLineFileItemBinding implements ViewBinding {
  /**
   * The row's root, cast in bind. getRoot returns it as the view to place in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileUploadTime;

  /**
   * Private, so instances are made only by bind, once every child has been found.
   */
  private TimeLineFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSelect, @NonNull ImageView ivThumbnail, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileUploadTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.ivThumbnail = ivThumbnail;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileUploadTime = tvFileUploadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout params. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.time_line_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineFileItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left at the ID just tried. For example, a row that lacks
    // tvFileSize but has the four views before it reports tvFileSize.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileUploadTime;
      TextView tvFileUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUploadTime == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new TimeLineFileItemBinding((ConstraintLayout) rootView, ivMore, ivSelect, ivThumbnail,
          tvFileName, tvFileSize, tvFileUploadTime);
    }
    // Only a break reaches this line. It converts the failing numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
