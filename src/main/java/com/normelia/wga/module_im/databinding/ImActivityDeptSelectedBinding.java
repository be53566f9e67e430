/*
 * Binds the department selection layout, giving typed fields for eleven views under a
 * RelativeLayout root. These are the app bar and toolbar, two RecyclerViews kept apart as
 * rcvDeptList and rcvUserList, two RelativeLayout containers, four TextViews and a confirm Button.
 * inflate builds the view tree and passes it to bind, which looks up all eleven by id before the
 * constructor runs. bind stops at the first missing id, so a returned binding has every field set
 * and non-null; no partly filled instance can exist.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.wga.module_im.R;

public final class ImActivityDeptSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  /**
   * Both lists share the RecyclerView type, so only the id tells them apart. bind fetches this one
   * by R.id.rcvDeptList and the other by R.id.rcvUserList. Swapping those ids in bind would swap
   * the fields without any error.
   */
  @NonNull
  public final RecyclerView rcvDeptList;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final RelativeLayout rlBottomAction;

  @NonNull
  public final RelativeLayout rlDept;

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
   * The constructor is private, so bind is the only way in. It stores each view, already checked
   * in bind, without further checks. Several parameters share a type, so the argument order in the
   * call inside bind must match this list exactly.
   */
  private ImActivityDeptSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirm, @NonNull RecyclerView rcvDeptList,
      @NonNull RecyclerView rcvUserList, @NonNull RelativeLayout rlBottomAction,
      @NonNull RelativeLayout rlDept, @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvRightText, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.rcvDeptList = rcvDeptList;
    this.rcvUserList = rcvUserList;
    this.rlBottomAction = rlBottomAction;
    this.rlDept = rlDept;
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
  public static ImActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added to it below
    // when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.im_activity_dept_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityDeptSelectedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // The eleven lookups run in the order the fields are declared, and the first null one ends the
    // block. For example, with appbar, btnConfirm and both lists present but rlBottomAction
    // absent, id holds R.id.rlBottomAction and the remaining six views are not searched for.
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

      id = R.id.rcvDeptList;
      RecyclerView rcvDeptList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeptList == null) {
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

      // The search covers only this root's tree, so a view with the same toolbar id in another
      // layout of the module does not interfere.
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

      // The root is cast to RelativeLayout only here, after all eleven views are found.
      return new ImActivityDeptSelectedBinding((RelativeLayout) rootView, appbar, btnConfirm,
          rcvDeptList, rcvUserList, rlBottomAction, rlDept, toolbar, tvDepartmentName, tvRightText,
          tvSelectedCount, tvToolTitle);
    }
    // Reports the resource name of the view held in id, which is always the first one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
