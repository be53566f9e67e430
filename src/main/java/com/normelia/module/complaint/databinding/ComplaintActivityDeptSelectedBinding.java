/*
 * Binds the views of the complaint_activity_dept_selected layout to typed fields, so callers reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id and either returns a binding holding all thirteen of them or
 * throws, naming the first one not found. A binding is built only after every lookup succeeds, so
 * each public field is non-null once constructed.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.complaint.R;

public final class ComplaintActivityDeptSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llAll;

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
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ComplaintActivityDeptSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirm, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rcvDeptList,
      @NonNull RecyclerView rcvUserList, @NonNull RelativeLayout rlBottomAction,
      @NonNull RelativeLayout rlDept, @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvRightText, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.llAll = llAll;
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

  /**
   * Returns the same object that was passed to bind, which bind has cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityDeptSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. A non-null parent still lets the inflater
    // build matching layout params, and attaching is done separately below, so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.complaint_activity_dept_selected, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout and contain all thirteen ids; otherwise the final
   * cast throws ClassCastException or the missing-view path throws.
   */
  @NonNull
  public static ComplaintActivityDeptSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of the
    // block with id still holding that value; later ids are not tried. For example, if appbar and
    // btnConfirm are found but cb_all is not, control skips to the error path with id equal to
    // R.id.cb_all.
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

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      return new ComplaintActivityDeptSelectedBinding((RelativeLayout) rootView, appbar, btnConfirm,
          cbAll, llAll, rcvDeptList, rcvUserList, rlBottomAction, rlDept, toolbar, tvDepartmentName,
          tvRightText, tvSelectedCount, tvToolTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message identifies the
    // missing element, e.g. one ending in id/cb_all for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
