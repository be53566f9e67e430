/*
 * Binds the archive_mgt_item_attach layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, into final fields. inflate builds the view tree and hands it to bind. bind looks up
 * every child and builds the object only when none is missing; otherwise it throws, naming the
 * absent ID.
 */
package com.normelia.module_archive_management.databinding;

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

import com.normelia.module_archive_management.R;

public final class ArchiveMgtItemAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ArchiveMgtItemAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttach, @NonNull ImageView ivDelete, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.ivDelete = ivDelete;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.archive_mgt_item_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the same checks apply whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtItemAttachBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. If only ivDelete is missing,
    // ivAttach succeeds, the second check breaks, and the message names ivDelete.
    missingId: {
      id = R.id.ivAttach;
      // The generic return is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than yielding null.
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ArchiveMgtItemAttachBinding((ConstraintLayout) rootView, ivAttach, ivDelete,
          tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
