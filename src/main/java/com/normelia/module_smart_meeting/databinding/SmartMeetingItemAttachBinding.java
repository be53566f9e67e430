/*
 * Binds one attachment item layout, a ConstraintLayout root holding two image views and two text
 * views, to typed fields. An instance comes from inflate, which inflates the item and binds its
 * root, or from bind called on an existing item view. bind finds ivAttach, ivDelete, tvName and
 * tvSize in that order and throws with the resource name of the first one that is absent.
 */
package com.normelia.module_smart_meeting.databinding;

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

import com.normelia.module_smart_meeting.R;

public final class SmartMeetingItemAttachBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the item layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private SmartMeetingItemAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttach, @NonNull ImageView ivDelete, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attachToRoot false. A list adapter would
    // normally pass its parent and false, so the row is not added directly. When attachToParent is
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.smart_meeting_item_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingItemAttachBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so if, say, ivAttach and ivDelete are found but tvName is not,
    // the block exits with id equal to R.id.tvName and that name goes into the exception.
    missingId: {
      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Only reached when all four views exist. A root of any other type than ConstraintLayout
      // makes the cast throw ClassCastException.
      return new SmartMeetingItemAttachBinding((ConstraintLayout) rootView, ivAttach, ivDelete,
          tvName, tvSize);
    }
    // The failing id is reported by its resource name, resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
