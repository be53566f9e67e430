/*
 * Gives typed access to the ConstraintLayout root and nine children of the
 * development_zone_seal_item_flow_setting_multiple layout, including a FlexboxLayout from the
 * flexbox library. Both inflate overloads finish in bind. bind resolves each child by id in a
 * fixed order and builds the instance only when every one is found, so no public field is null.
 * Callers read the fields directly and use getRoot to display or attach the row.
 */
package com.normelia.module_seal.databinding;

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
import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemFlowSettingMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * FlexboxLayout comes from the com.google.android.flexbox library, so the element with this id
   * must be that class or a subclass.
   */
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
   * Typed as LinearLayout here, so the element with id rlBg in this layout must be a LinearLayout
   * or subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positional arguments with several repeated types: bottomDivider and topDivider are both View,
   * and four are ImageView. The call in bind must keep this order or fields point at the wrong
   * views.
   */
  private DevelopmentZoneSealItemFlowSettingMultipleBinding(@NonNull ConstraintLayout rootView,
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
  public static DevelopmentZoneSealItemFlowSettingMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are made from the root's layout_ attributes, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowSettingMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root. addView below attaches it when
    // requested, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.development_zone_seal_item_flow_setting_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowSettingMultipleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // The search covers the root's descendants but not the root itself, and it returns the first
      // match in child order. A root that is not a ViewGroup fails here, and the message names
      // bottomDivider.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.flexUsers;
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

      // Lookups stop at the first missing child. If ivDel is absent while the four earlier
      // children exist, id stays R.id.ivDel and the remaining four are never searched.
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

      // Runs only once all nine children are found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DevelopmentZoneSealItemFlowSettingMultipleBinding((ConstraintLayout) rootView,
          bottomDivider, flexUsers, ivAdd, ivCircle, ivDel, ivSelected, rlBg, topDivider, tvTitle);
    }
    // id still holds the lookup that broke out, so the message names that child, for example
    // ending in id/ivDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
