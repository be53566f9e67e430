/*
 * Binds the mail_fragment_department layout: a NestedScrollView root containing a check-all image,
 * a check-all LinearLayout and a RecyclerView. bind looks the three children up in order and
 * returns them as final fields. A caller gets the scroll root, the check-all controls and the list
 * together, or an exception naming the first absent view.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class MailFragmentDepartmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RecyclerView recyclerView;

  private MailFragmentDepartmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llCheckAll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.llCheckAll = llCheckAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MailFragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailFragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater uses the parent only for layout params; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.mail_fragment_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailFragmentDepartmentBinding bind(@NonNull View rootView) {
    // A break leaves id on the failing lookup. For instance, if ivCheckAll and llCheckAll resolve
    // but recyclerView does not, the message carries recyclerView's resource name.
    int id;
    missingId: {
      id = R.id.ivCheckAll;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.llCheckAll;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; another root type throws ClassCastException
      // instead of the missing-view message.
      return new MailFragmentDepartmentBinding((NestedScrollView) rootView, ivCheckAll, llCheckAll,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
