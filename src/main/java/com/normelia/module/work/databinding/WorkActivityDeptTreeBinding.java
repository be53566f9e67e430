/*
 * Wraps the work_activity_dept_tree tree: a LinearLayout root holding a RecyclerView, an appcompat
 * Toolbar and two TextViews, all required. inflate builds the views and then calls bind, which can
 * also be used directly on an existing root. bind finds each child beneath the root in a fixed
 * order. If any is missing it throws a NullPointerException naming the first ID not found, and no
 * wrapper is created.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkActivityDeptTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvToolTitle;

  private WorkActivityDeptTreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDept, @NonNull Toolbar toolbar, @NonNull TextView tvCommit,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.rvDept = rvDept;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the attach happens at most
    // once, in the addView call, and only when asked for.
    View root = inflater.inflate(R.layout.work_activity_dept_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDeptTreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is rvDept, toolbar, tvCommit, tvToolTitle. If tvCommit is missing, id is R.id.tvCommit
    // at the break, and tvToolTitle is not searched.
    missingId: {
      id = R.id.rvDept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WorkActivityDeptTreeBinding((LinearLayout) rootView, rvDept, toolbar, tvCommit,
          tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
