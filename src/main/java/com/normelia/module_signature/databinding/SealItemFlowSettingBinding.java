/*
 * Binds the seal_item_flow_setting layout to final fields. Its ConstraintLayout root holds two
 * divider views, three image views, a LinearLayout, a RelativeLayout and three text views. inflate
 * builds the tree and delegates to bind, which looks up the ten ids in the listed order. A holder
 * is returned only when all ten exist; the first missing one ends binding with a
 * NullPointerException naming it.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_signature.R;

public final class SealItemFlowSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every argument has passed its null check, and the views are
   * stored as given.
   */
  private SealItemFlowSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivBtn, @NonNull ImageView ivCircle,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg,
      @NonNull View topDivider, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivBtn = ivBtn;
    this.ivCircle = ivCircle;
    this.ivSelected = ivSelected;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.topDivider = topDivider;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealItemFlowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealItemFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but never lets the inflater attach. The manual addView
    // below keeps the returned view the layout root, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seal_item_flow_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealItemFlowSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so the break carries the failing id out. If ivSelected
    // and tvName are both missing, the message names ivSelected because it is checked first.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rlBg;
      // The generic lookup is cast to RelativeLayout on assignment. A different view class under
      // this id throws ClassCastException, not the missing-view error.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new SealItemFlowSettingBinding((ConstraintLayout) rootView, bottomDivider, ivBtn,
          ivCircle, ivSelected, llBtn, rlBg, topDivider, tvBtn, tvName, tvTitle);
    }
    // getResourceName converts the failing int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
