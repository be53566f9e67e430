/*
 * Binds the special_session_activity_info layout, whose root must be a LinearLayout. inflate
 * creates the view tree and hands the root to bind. bind looks up fourteen required descendants,
 * among them an AppBarLayout, an appcompat Toolbar and three RecyclerViews, in a fixed order. If
 * any is absent, bind throws an exception naming the first missing id; otherwise it builds a
 * binding whose public final fields point at those views for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_special_session.R;

public final class SpecialSessionActivityInfoBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, kept private so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RecyclerView attendRecyclerView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final LinearLayout llNoAttend;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView noAttendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendDeptCount;

  @NonNull
  public final TextView tvAttendPersonCount;

  @NonNull
  public final TextView tvNoAttendDeptCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * The constructor is reachable only from bind, which has already rejected null for every
   * argument.
   */
  private SpecialSessionActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull RecyclerView attendRecyclerView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llAttend, @NonNull LinearLayout llNoAttend,
      @NonNull LinearLayout llPerson, @NonNull RecyclerView noAttendRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAttendDeptCount, @NonNull TextView tvAttendPersonCount,
      @NonNull TextView tvNoAttendDeptCount, @NonNull TextView tvTip,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.attendRecyclerView = attendRecyclerView;
    this.ivBg = ivBg;
    this.llAttend = llAttend;
    this.llNoAttend = llNoAttend;
    this.llPerson = llPerson;
    this.noAttendRecyclerView = noAttendRecyclerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAttendDeptCount = tvAttendDeptCount;
    this.tvAttendPersonCount = tvAttendPersonCount;
    this.tvNoAttendDeptCount = tvNoAttendDeptCount;
    this.tvTip = tvTip;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSessionActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the explicit
    // addView below controls attaching. Calling this with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.special_session_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSessionActivityInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every view is required, and the checks run in declaration order. When several ids are
    // missing, only the earliest one in this sequence, starting with abl, is reported.
    missingId: {
      id = R.id.abl;
      // The result is cast to the declared type at this assignment. A view that has the right id
      // but a different class throws ClassCastException here instead of taking the break.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attendRecyclerView;
      RecyclerView attendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attendRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llAttend;
      LinearLayout llAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttend == null) {
        break missingId;
      }

      id = R.id.llNoAttend;
      LinearLayout llNoAttend = ViewBindings.findChildViewById(rootView, id);
      if (llNoAttend == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.noAttendRecyclerView;
      RecyclerView noAttendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noAttendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the appcompat Toolbar, so a view with this id must be that class or a
      // subclass, or the assignment cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttendDeptCount;
      TextView tvAttendDeptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendDeptCount == null) {
        break missingId;
      }

      id = R.id.tvAttendPersonCount;
      TextView tvAttendPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPersonCount == null) {
        break missingId;
      }

      id = R.id.tvNoAttendDeptCount;
      TextView tvNoAttendDeptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttendDeptCount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with any other root type fails here
      // after all fourteen lookups have succeeded.
      return new SpecialSessionActivityInfoBinding((LinearLayout) rootView, abl, attendRecyclerView,
          ivBg, llAttend, llNoAttend, llPerson, noAttendRecyclerView, recyclerView, toolbar,
          tvAttendDeptCount, tvAttendPersonCount, tvNoAttendDeptCount, tvTip, tvToolTitle);
    }
    // Runs only after a break. id still holds the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
