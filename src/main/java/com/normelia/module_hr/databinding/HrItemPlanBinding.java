/*
 * Wraps the plan item layout: a `FrameLayout` root with a status image and three text views.
 * `inflate` produces the tree from `R.layout.hr_item_plan` and calls `bind`. `bind` fetches each
 * child by id, throwing on the first one absent, and stores all four in final fields.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrItemPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from `bind`, after every view has been found.
   */
  private HrItemPlanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvGroupName, @NonNull TextView tvMethod, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvGroupName = tvGroupName;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; a true `attachToParent` then requires a non-null
    // `parent` for `addView`.
    View root = inflater.inflate(R.layout.hr_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrItemPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If `tvMethod` and `tvName` are both absent, the break at `tvMethod` leaves `id` there, so
      // only it is reported.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires a `FrameLayout` root; other root types throw `ClassCastException`.
      return new HrItemPlanBinding((FrameLayout) rootView, ivStatus, tvGroupName, tvMethod, tvName);
    }
    // Converts the failing id into its `package:id/entry` resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
