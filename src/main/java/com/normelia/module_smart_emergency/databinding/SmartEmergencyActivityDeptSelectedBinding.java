/*
 * Binds the views of the smart_emergency_activity_dept_selected layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate method builds the view tree and
 * hands it to bind. bind looks up all nineteen child ids in a fixed order, stops at the first one
 * that is absent, and constructs the binding only when every view is found. The private
 * constructor just stores the found views, so every instance holds non-null references in all its
 * fields.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivityDeptSelectedBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout; unlike the other fields, it is not looked
   * up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbGroupAll;

  @NonNull
  public final RecyclerView groupUserList;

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

  @NonNull
  public final TabLayout tabLayout;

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
   * Private, so instances come only from bind, which checks that each argument is non-null before
   * calling it.
   */
  private SmartEmergencyActivityDeptSelectedBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Passes a null parent and does not attach, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static SmartEmergencyActivityDeptSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SmartEmergencyActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params for the root, and it
    // returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.smart_emergency_activity_dept_selected, parent, false);
    // Adding the view by hand after inflation attaches it just as inflating with attach true
    // would, but root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from this layout. The root must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static SmartEmergencyActivityDeptSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id to id and leaves the block on a null result, so after a
    // break id names exactly the first missing view; later ids are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      // Reached only when all nineteen lookups succeeded.
      return new SmartEmergencyActivityDeptSelectedBinding((RelativeLayout) rootView, appbar,
          btnConfirm, cbAll, cbGroupAll, groupUserList, llAll, llGroup, llGroupAll, rcvDeptList,
          rcvGroupDeptList, rcvUserList, rlBottomAction, rlDept, tabLayout, toolbar,
          tvDepartmentName, tvRightText, tvSelectedCount, tvToolTitle);
    }
    // Example: if the layout lacked cb_all, the first two lookups pass and id holds R.id.cb_all.
    // The message then ends with that resource's full name in package:id/cb_all form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
