/*
 * Gives typed, direct access to the views of the im_fg_contact layout, so callers need no repeated
 * lookups. Both inflate overloads turn the layout into a view tree and pass its root to bind. bind
 * resolves every required child by id in a fixed order and only then builds the instance through
 * the private constructor. The root LinearLayout is stored twice, as rootView for getRoot and as
 * the public contactFragment field. If any required child is absent, bind throws rather than
 * returning a partly filled object, so every public field is non-null once an instance exists.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

/**
 * All fields are final and set once in the constructor, so each reference stays fixed for the life
 * of the instance, even if the tree is changed later.
 */
public final class ImFgContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id: bind fills it with rootView itself, cast to LinearLayout,
   * so it can never be missing and is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contactFragment;

  /**
   * The field is declared and found as a TextView, so only TextView methods are reachable through
   * it; a view of another class at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlAdvancedGroup;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlCommonContact;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIcon2;

  @NonNull
  public final RelativeLayout rlMyComputer;

  @NonNull
  public final RelativeLayout rlMyGroup;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlVerifyMsg;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFuncName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * The field is typed as a plain View, so a widget of any class carrying this id passes the
   * lookup.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The parameter order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ImFgContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contactFragment,
      @NonNull TextView etSearch, @NonNull FrameLayout flContainer, @NonNull ImageView imgHead,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon6,
      @NonNull ImageView ivIcon7, @NonNull ImageView ivIcon8, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlAdvancedGroup,
      @NonNull RelativeLayout rlBlackList, @NonNull RelativeLayout rlCommonContact,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlIcon2,
      @NonNull RelativeLayout rlMyComputer, @NonNull RelativeLayout rlMyGroup,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlVerifyMsg,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDeptName, @NonNull TextView tvFuncName,
      @NonNull TextView tvGroupName, @NonNull TextView tvUnreadCount, @NonNull View view1) {
    this.rootView = rootView;
    this.contactFragment = contactFragment;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.imgHead = imgHead;
    this.ivArrow = ivArrow;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlAdvancedGroup = rlAdvancedGroup;
    this.rlBlackList = rlBlackList;
    this.rlCommonContact = rlCommonContact;
    this.rlCompany = rlCompany;
    this.rlDept = rlDept;
    this.rlIcon = rlIcon;
    this.rlIcon2 = rlIcon2;
    this.rlMyComputer = rlMyComputer;
    this.rlMyGroup = rlMyGroup;
    this.rlSearch = rlSearch;
    this.rlVerifyMsg = rlVerifyMsg;
    this.tvCompanyName = tvCompanyName;
    this.tvDeptName = tvDeptName;
    this.tvFuncName = tvFuncName;
    this.tvGroupName = tvGroupName;
    this.tvUnreadCount = tvUnreadCount;
    this.view1 = view1;
  }

  /**
   * This satisfies ViewBinding, and the return type narrows View to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFgContactBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, leaving it to the caller to add
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFgContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root. The parent is still passed so the
    // inflater can create LayoutParams that suit its type.
    View root = inflater.inflate(R.layout.im_fg_contact, parent, false);
    if (attachToParent) {
      // A caller that passes true must supply a non-null parent. addView runs before bind, so when
      // a child is missing the exception is thrown after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFgContactBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Completing the block ends at the return statement, so the code after the block runs only
    // after a break.
    missingId: {
      // This is the root itself, so there is no id check; a layout whose root is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout contactFragment = (LinearLayout) rootView;

      id = R.id.etSearch;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the id. Its generic result is cast to the declared type at this
      // assignment.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Resource ids here mix snake_case, such as img_head, iv_search and tv_func_name, with
      // camelCase, so a field name does not always match its id in the layout.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Checks stop at the first absence. If ivIcon2 and tvDeptName were both missing, the message
      // would name only ivIcon2, and tvDeptName would show up only after ivIcon2 is restored.
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.ivIcon7;
      ImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.ivIcon8;
      ImageView ivIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlAdvancedGroup;
      RelativeLayout rlAdvancedGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvancedGroup == null) {
        break missingId;
      }

      id = R.id.rlBlackList;
      RelativeLayout rlBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackList == null) {
        break missingId;
      }

      id = R.id.rlCommonContact;
      RelativeLayout rlCommonContact = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonContact == null) {
        break missingId;
      }

      id = R.id.rlCompany;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rlDept;
      RelativeLayout rlDept = ViewBindings.findChildViewById(rootView, id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rlIcon2;
      RelativeLayout rlIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon2 == null) {
        break missingId;
      }

      id = R.id.rlMyComputer;
      RelativeLayout rlMyComputer = ViewBindings.findChildViewById(rootView, id);
      if (rlMyComputer == null) {
        break missingId;
      }

      id = R.id.rlMyGroup;
      RelativeLayout rlMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlMyGroup == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlVerifyMsg;
      RelativeLayout rlVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyMsg == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view1;
      // This is the last lookup; reaching the return guarantees that every local above is
      // non-null.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is passed again alongside contactFragment, which came from the same cast, so both
      // fields hold one object.
      return new ImFgContactBinding((LinearLayout) rootView, contactFragment, etSearch, flContainer,
          imgHead, ivArrow, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon6, ivIcon7, ivIcon8, ivSearch,
          llSearch, rlAdvancedGroup, rlBlackList, rlCommonContact, rlCompany, rlDept, rlIcon,
          rlIcon2, rlMyComputer, rlMyGroup, rlSearch, rlVerifyMsg, tvCompanyName, tvDeptName,
          tvFuncName, tvGroupName, tvUnreadCount, view1);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException instead of returning null, so no caller ever
    // holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
