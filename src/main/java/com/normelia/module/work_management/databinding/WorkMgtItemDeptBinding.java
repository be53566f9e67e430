/*
 * Binds the work_mgt_item_dept layout, whose root must be a LinearLayout, to two ImageViews and an
 * inner LinearLayout. inflate builds the tree and passes its root to bind. bind checks ivAdd1,
 * ivAdd2 and llContainer in that order and throws NullPointerException naming the first one
 * missing. Only bind calls the private constructor.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtItemDeptBinding implements ViewBinding {
  /**
   * Distinct from llContainer: this is the root handed to bind, while llContainer is a descendant
   * found by id, because the lookup never matches the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final LinearLayout llContainer;

  private WorkMgtItemDeptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd1,
      @NonNull ImageView ivAdd2, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_mgt_item_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtItemDeptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // If ivAdd2 and llContainer are both missing, id still holds ivAdd2's id when the break fires,
    // so that is the name reported.
    missingId: {
      id = R.id.ivAdd1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new WorkMgtItemDeptBinding((LinearLayout) rootView, ivAdd1, ivAdd2, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
