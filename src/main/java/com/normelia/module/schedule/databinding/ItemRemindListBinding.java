/*
 * Exposes the item_remind_list layout as a RelativeLayout root with one ImageView and one TextView
 * found beneath it. Both inflate overloads build the hierarchy and pass its root to bind, which
 * resolves the two children by ID and fails on the first one absent. Adapters or other callers can
 * then set the icon and text through the public fields instead of searching the tree again.
 */
package com.normelia.module.schedule.databinding;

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

import com.normelia.module.schedule.R;

public final class ItemRemindListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemindIcon;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * Reached only from bind once both lookups succeed, so both child fields are non-null.
   */
  private ItemRemindListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRemindIcon,
      @NonNull TextView tvRemindTime) {
    this.rootView = rootView;
    this.ivRemindIcon = ivRemindIcon;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_remind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break leaves id set to the lookup that failed. If ivRemindIcon is missing, tvRemindTime
    // is never searched and the message names ivRemindIcon.
    missingId: {
      id = R.id.ivRemindIcon;
      ImageView ivRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindIcon == null) {
        break missingId;
      }

      id = R.id.tvRemindTime;
      // The result is cast to the declared type, so a view with this ID that is not a TextView
      // raises ClassCastException rather than the missing-view error.
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRemindListBinding((RelativeLayout) rootView, ivRemindIcon, tvRemindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
