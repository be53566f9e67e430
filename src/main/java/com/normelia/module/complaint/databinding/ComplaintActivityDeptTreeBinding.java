/*
 * Binds the complaint_activity_dept_tree layout's four required child views (a RecyclerView, a
 * Toolbar and two TextViews) to typed fields under a LinearLayout root. inflate creates the tree
 * and calls bind. bind returns a binding only if every id is found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;

public final class ComplaintActivityDeptTreeBinding implements ViewBinding {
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

  private ComplaintActivityDeptTreeBinding(@NonNull LinearLayout rootView,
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
  public static ComplaintActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityDeptTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // explicitly on the next line, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_activity_dept_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ComplaintActivityDeptTreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rvDept, toolbar, tvCommit, tvToolTitle. The first one that returns
    // null ends the block with id still set to it, so only that view is reported even if later
    // ones are missing too.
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

      return new ComplaintActivityDeptTreeBinding((LinearLayout) rootView, rvDept, toolbar,
          tvCommit, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
