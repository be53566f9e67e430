/*
 * Holds typed references to the views of the department-selection layout, including a toolbar,
 * tabs, two check boxes and four lists. inflate builds the layout and passes its root to bind.
 * bind fetches each of the 19 required views in a fixed order and throws on the first absent one,
 * so a returned instance never has a null field. Callers then drive the screen through the public
 * fields.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.normelia.module.holiday.R;

/**
 * Wraps one inflated layout with a RelativeLayout root; every field is final and assigned once, in
 * the constructor.
 */
public final class ActivityDeptSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound from the XML id cb_all, so searching the layout for cbAll will not find it.
   */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbGroupAll;

  @NonNull
  public final RecyclerView groupUserList;

  /**
   * Bound from the XML id ll_all; it and cb_all are the only ids here spelled differently from
   * their fields.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupAll;

  @NonNull
  public final RecyclerView rcvDeptList;

  @NonNull
  public final RecyclerView rcvGroupDeptList;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final RelativeLayout rlBottomAction;

  @NonNull
  public final RelativeLayout rlDept;

  /**
   * A Material TabLayout, so the layout must declare that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx.appcompat Toolbar; a layout using the platform android.widget.Toolbar would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private, so only bind calls it, after every argument has passed its null check.
   */
  private ActivityDeptSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirm, @NonNull CheckBox cbAll,
      @NonNull CheckBox cbGroupAll, @NonNull RecyclerView groupUserList,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupAll,
      @NonNull RecyclerView rcvDeptList, @NonNull RecyclerView rcvGroupDeptList,
      @NonNull RecyclerView rcvUserList, @NonNull RelativeLayout rlBottomAction,
      @NonNull RelativeLayout rlDept, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvRightText,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.cbGroupAll = cbGroupAll;
    this.groupUserList = groupUserList;
    this.llAll = llAll;
    this.llGroup = llGroup;
    this.llGroupAll = llGroupAll;
    this.rcvDeptList = rcvDeptList;
    this.rcvGroupDeptList = rcvGroupDeptList;
    this.rcvUserList = rcvUserList;
    this.rlBottomAction = rlBottomAction;
    this.rlDept = rlDept;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvRightText = tvRightText;
    this.tvSelectedCount = tvSelectedCount;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_dept_selected, parent, false);
    // Requesting attachment without a parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the id that failed for
    // the error message below.
    missingId: {
      // Lookups run in this order, so with several views missing only the first listed here is
      // reported.
      id = R.id.appbar;
      // A null result means the id is absent below rootView; a view of another class fails with
      // ClassCastException at this assignment instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The lookup uses the underscore form cb_all, which is also the name the error message would
      // show.
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cbGroupAll;
      CheckBox cbGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (cbGroupAll == null) {
        break missingId;
      }

      id = R.id.groupUserList;
      RecyclerView groupUserList = ViewBindings.findChildViewById(rootView, id);
      if (groupUserList == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llGroupAll;
      LinearLayout llGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAll == null) {
        break missingId;
      }

      id = R.id.rcvDeptList;
      RecyclerView rcvDeptList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeptList == null) {
        break missingId;
      }

      id = R.id.rcvGroupDeptList;
      RecyclerView rcvGroupDeptList = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupDeptList == null) {
        break missingId;
      }

      id = R.id.rcvUserList;
      RecyclerView rcvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserList == null) {
        break missingId;
      }

      id = R.id.rlBottomAction;
      RelativeLayout rlBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAction == null) {
        break missingId;
      }

      id = R.id.rlDept;
      RelativeLayout rlDept = ViewBindings.findChildViewById(rootView, id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityDeptSelectedBinding((RelativeLayout) rootView, appbar, btnConfirm, cbAll,
          cbGroupAll, groupUserList, llAll, llGroup, llGroupAll, rcvDeptList, rcvGroupDeptList,
          rcvUserList, rlBottomAction, rlDept, tabLayout, toolbar, tvDepartmentName, tvRightText,
          tvSelectedCount, tvToolTitle);
    }
    // The resource name carries the XML spelling, so a missing check box shows up as ":id/cb_all"
    // rather than cbAll.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface as a NullPointerException, which is the type a caller has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
