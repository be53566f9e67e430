/*
 * Holds typed references to the seventeen views of the address_book_activity_select_user layout,
 * with a LinearLayout as root. inflate creates the tree without attaching it, adds the root to the
 * parent when asked, and passes it to bind. bind resolves each id in a fixed order and builds the
 * binding only when all of them are present. On the first absent id it throws with that id's
 * resource name. Two image fields come from two distinct ids that differ only in spelling.
 */
package com.normelia.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.normelia.module_address_book.R;

@SuppressWarnings("all")
public final class AddressBookActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvDeptNameList;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final RelativeLayout rlBottomAction;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlUserSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private. bind calls it only after each argument has passed its null check.
   */
  private AddressBookActivitySelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirm, @NonNull TextView etSearch,
      @NonNull ImageView ivNoPermission, @NonNull ImageView ivSearch, @NonNull ImageView ivSearch1,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rcvDeptNameList,
      @NonNull RecyclerView rcvUserList, @NonNull RelativeLayout rlBottomAction,
      @NonNull RelativeLayout rlDept, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlUserSearch, @NonNull Toolbar toolbar, @NonNull TextView tvRightText,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivNoPermission = ivNoPermission;
    this.ivSearch = ivSearch;
    this.ivSearch1 = ivSearch1;
    this.llSearch = llSearch;
    this.rcvDeptNameList = rcvDeptNameList;
    this.rcvUserList = rcvUserList;
    this.rlBottomAction = rlBottomAction;
    this.rlDept = rlDept;
    this.rlSearch = rlSearch;
    this.rlUserSearch = rlUserSearch;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvSelectedCount = tvSelectedCount;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Returns the root passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the caller decides where the root goes.
   */
  @NonNull
  public static AddressBookActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching, if wanted, happens in the
    // step below.
    View root = inflater.inflate(R.layout.address_book_activity_select_user, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookActivitySelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order fixes which id is named in the exception. If appbar and toolbar are both
      // missing, appbar is reported.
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

      // etSearch is typed as TextView here. Any TextView or subclass at this id satisfies the
      // binding, while a view of an unrelated type fails the assignment.
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      // ivSearch uses the id ivSearch. The next lookup uses the separate id iv_search, so the
      // layout needs both ids.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The iv_search id is stored in the field ivSearch1, keeping it distinct from the ivSearch
      // field above.
      id = R.id.iv_search;
      ImageView ivSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcvDeptNameList;
      RecyclerView rcvDeptNameList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeptNameList == null) {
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlUserSearch;
      RelativeLayout rlUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only after all seventeen lookups succeed. The root itself must be a LinearLayout,
      // or this cast fails.
      return new AddressBookActivitySelectUserBinding((LinearLayout) rootView, appbar, btnConfirm,
          etSearch, ivNoPermission, ivSearch, ivSearch1, llSearch, rcvDeptNameList, rcvUserList,
          rlBottomAction, rlDept, rlSearch, rlUserSearch, toolbar, tvRightText, tvSelectedCount,
          tvToolTitle);
    }
    // id holds the failing lookup at this point, so the message names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
