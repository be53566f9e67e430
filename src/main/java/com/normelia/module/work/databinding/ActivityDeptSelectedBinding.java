/*
 * Connects the activity_dept_selected layout to typed view fields so callers reach each child
 * without their own lookups. The inflate overloads build the tree from the layout and hand it to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind finds every child by
 * id in a fixed order, casts the root to RelativeLayout and passes all of them to the private
 * constructor, so an instance exists only when all lookups succeeded. The view references are set
 * once and never change.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;

public final class ActivityDeptSelectedBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null because bind throws before construction if any lookup comes back
   * empty.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbGroupAll;

  @NonNull
  public final CheckBox cbPersonalGroupAll;

  @NonNull
  public final RecyclerView groupUserList;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupAll;

  @NonNull
  public final LinearLayout llPersonalGroup;

  @NonNull
  public final LinearLayout llPersonalGroupAll;

  @NonNull
  public final RecyclerView personalGroupUserList;

  @NonNull
  public final RecyclerView rcvDeptList;

  @NonNull
  public final RecyclerView rcvGroupDeptList;

  @NonNull
  public final RecyclerView rcvPersonalGroupDeptList;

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
   * Private, so bind is the only route to an instance; it stores each reference as given, with the
   * root first and the children in the order bind finds them.
   */
  private ActivityDeptSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirm, @NonNull CheckBox cbAll,
      @NonNull CheckBox cbGroupAll, @NonNull CheckBox cbPersonalGroupAll,
      @NonNull RecyclerView groupUserList, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupAll,
      @NonNull LinearLayout llPersonalGroup, @NonNull LinearLayout llPersonalGroupAll,
      @NonNull RecyclerView personalGroupUserList, @NonNull RecyclerView rcvDeptList,
      @NonNull RecyclerView rcvGroupDeptList, @NonNull RecyclerView rcvPersonalGroupDeptList,
      @NonNull RecyclerView rcvUserList, @NonNull RelativeLayout rlBottomAction,
      @NonNull RelativeLayout rlDept, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvRightText,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.cbGroupAll = cbGroupAll;
    this.cbPersonalGroupAll = cbPersonalGroupAll;
    this.groupUserList = groupUserList;
    this.llAll = llAll;
    this.llGroup = llGroup;
    this.llGroupAll = llGroupAll;
    this.llPersonalGroup = llPersonalGroup;
    this.llPersonalGroupAll = llPersonalGroupAll;
    this.personalGroupUserList = personalGroupUserList;
    this.rcvDeptList = rcvDeptList;
    this.rcvGroupDeptList = rcvGroupDeptList;
    this.rcvPersonalGroupDeptList = rcvPersonalGroupDeptList;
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

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater does not turn the
   * root's layout attributes into layout params, so the caller supplies them when adding the view.
   */
  @NonNull
  public static ActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterward, so the parent
    // only supplies layout params here and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_dept_selected, parent, false);
    // attachToParent true needs a non-null parent; with a null one addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the binding is the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityDeptSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest; if both appbar and toolbar are missing, appbar is reported and toolbar is never
      // searched.
      id = R.id.appbar;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // which is the case each check below catches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Here the id is cb_all while the field is cbAll, so renaming the id in the layout means
      // changing this lookup, not just the field.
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

      id = R.id.cbPersonalGroupAll;
      CheckBox cbPersonalGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalGroupAll == null) {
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

      id = R.id.llPersonalGroup;
      LinearLayout llPersonalGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalGroup == null) {
        break missingId;
      }

      id = R.id.llPersonalGroupAll;
      LinearLayout llPersonalGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalGroupAll == null) {
        break missingId;
      }

      id = R.id.personalGroupUserList;
      RecyclerView personalGroupUserList = ViewBindings.findChildViewById(rootView, id);
      if (personalGroupUserList == null) {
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

      id = R.id.rcvPersonalGroupDeptList;
      RecyclerView rcvPersonalGroupDeptList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonalGroupDeptList == null) {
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

      // Reached only after all 24 children are found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityDeptSelectedBinding((RelativeLayout) rootView, appbar, btnConfirm, cbAll,
          cbGroupAll, cbPersonalGroupAll, groupUserList, llAll, llGroup, llGroupAll,
          llPersonalGroup, llPersonalGroupAll, personalGroupUserList, rcvDeptList,
          rcvGroupDeptList, rcvPersonalGroupDeptList, rcvUserList, rlBottomAction, rlDept,
          tabLayout, toolbar, tvDepartmentName, tvRightText, tvSelectedCount, tvToolTitle);
    }
    // Only reached through a break, so id holds the first id that failed; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never get a partly bound object whose fields could
    // be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
