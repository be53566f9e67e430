/*
 * Binds the file-search result item, a RelativeLayout root with an extension icon and two text
 * views for the file's length and name. inflate creates the row from its layout and passes the
 * root to bind, which checks the three children in order and builds the binding only after the
 * last is found, so no field is ever null.
 */
package com.normelia.wga.module_im.databinding;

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

import com.normelia.wga.module_im.R;

public final class ImItemFileSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExtension;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  private ImItemFileSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExtension, @NonNull TextView tvFileLength,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivExtension = ivExtension;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so bind receives its root rather than the parent; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_file_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFileSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.ivExtension;
      ImageView ivExtension = ViewBindings.findChildViewById(rootView, id);
      if (ivExtension == null) {
        break missingId;
      }

      // The TextView type is enforced by the assignment, so a different view class under this id
      // ends in ClassCastException rather than the missing-view error.
      id = R.id.tvFileLength;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; ivExtension, tvFileLength and tvFileName
      // fill the constructor in the order they were found.
      return new ImItemFileSearchBinding((RelativeLayout) rootView, ivExtension, tvFileLength,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
