/*
 * Binds the work_mgt_item_dept_work layout, whose root must be a FrameLayout, to an inner
 * LinearLayout and a TextView. inflate builds the tree and hands it to bind. bind finds llDate and
 * then tvTitle and throws on the first absent id, so both fields of a returned instance are
 * non-null.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtItemDeptWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvTitle;

  private WorkMgtItemDeptWorkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtItemDeptWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtItemDeptWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes LayoutParams; the addView below attaches
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_mgt_item_dept_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtItemDeptWorkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new WorkMgtItemDeptWorkBinding((FrameLayout) rootView, llDate, tvTitle);
    }
    // Reached only through a break: with llDate present but tvTitle missing, id is left at
    // tvTitle's id, so the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
