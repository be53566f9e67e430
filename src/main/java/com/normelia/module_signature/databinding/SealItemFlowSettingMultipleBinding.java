/*
 * Binds the seal_item_flow_setting_multiple layout to final fields. Its ConstraintLayout root
 * holds two divider views, a FlexboxLayout flexUsers, four image views, a LinearLayout rlBg and
 * one text view. inflate builds the tree and passes it to bind, which searches the nine ids in the
 * listed order. All nine must be present for a holder to be returned; the first absent one ends
 * binding with a NullPointerException naming it.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.normelia.module_signature.R;

public final class SealItemFlowSettingMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FlexboxLayout flexUsers;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as LinearLayout. bind's assignment casts the lookup result to that class, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  private SealItemFlowSettingMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull FlexboxLayout flexUsers, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCircle, @NonNull ImageView ivDel, @NonNull ImageView ivSelected,
      @NonNull LinearLayout rlBg, @NonNull View topDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flexUsers = flexUsers;
    this.ivAdd = ivAdd;
    this.ivCircle = ivCircle;
    this.ivDel = ivDel;
    this.ivSelected = ivSelected;
    this.rlBg = rlBg;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealItemFlowSettingMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealItemFlowSettingMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams match it, yet attaches only by hand below. This keeps the
    // bound view the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.seal_item_flow_setting_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealItemFlowSettingMultipleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null. For example, if flexUsers is missing, id is R.id.flexUsers
    // at the break, and ivAdd through tvTitle are never searched.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.flexUsers;
      // The generic lookup is cast to FlexboxLayout here, so another view class under this id
      // throws ClassCastException instead of the missing-view NullPointerException.
      FlexboxLayout flexUsers = ViewBindings.findChildViewById(rootView, id);
      if (flexUsers == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rlBg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root must be a ConstraintLayout for the
      // cast to pass.
      return new SealItemFlowSettingMultipleBinding((ConstraintLayout) rootView, bottomDivider,
          flexUsers, ivAdd, ivCircle, ivDel, ivSelected, rlBg, topDivider, tvTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
