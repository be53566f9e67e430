/*
 * Binds the special_session_activity_detail layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds fourteen required views beneath the
 * root and stores them. It checks them one at a time in a fixed order and stops at the first one
 * that is absent, throwing an exception that names its id. So a binding object only exists when
 * every field is filled. getRoot returns the root view, which must be a LinearLayout.
 */
package com.normelia.module_special_session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.widget.LeeUserView;
import com.normelia.module_special_session.R;

public final class SpecialSessionActivityDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final LeeUserView deptListView;

  @NonNull
  public final RecyclerView deptRecyclerView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private SpecialSessionActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull LeeUserView deptListView,
      @NonNull RecyclerView deptRecyclerView, @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llEdit, @NonNull LinearLayout llTime,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.deptListView = deptListView;
    this.deptRecyclerView = deptRecyclerView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.llDetail = llDetail;
    this.llEdit = llEdit;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the root is not attached anywhere; the caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static SpecialSessionActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false: parent only supplies layout params for the root, and
    // the addView below does the attaching. Passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.special_session_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static SpecialSessionActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so on a break, id holds the first id not found.
    // For example, if attachRecyclerView exists but deptListView does not, id is R.id.deptListView
    // and the twelve later views are never checked.
    missingId: {
      id = R.id.attachRecyclerView;
      // findChildViewById searches below rootView. A null result means the inflated layout has no
      // view with this id.
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.deptListView;
      LeeUserView deptListView = ViewBindings.findChildViewById(rootView, id);
      if (deptListView == null) {
        break missingId;
      }

      id = R.id.deptRecyclerView;
      RecyclerView deptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deptRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout, even if
      // every child was found.
      return new SpecialSessionActivityDetailBinding((LinearLayout) rootView, attachRecyclerView,
          deptListView, deptRecyclerView, ivAdd, ivDel, llDetail, llEdit, llTime, tvCancel, tvEdit,
          tvInfo, tvName, tvSubmit, tvTime);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and the exception message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
