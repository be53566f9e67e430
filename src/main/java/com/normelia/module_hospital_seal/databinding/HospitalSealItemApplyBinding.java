/*
 * Binds one apply-list item, a FrameLayout root with fifteen child views: a divider, two images,
 * four LinearLayout rows, a Space and seven text views. inflate produces the view tree, and bind
 * resolves every child by id in a fixed order from divider through tvTitle, giving up at the first
 * id that finds nothing. The resulting object holds direct references, so texts and images on an
 * item can be set without repeated view searches. Any id the layout drops or renames turns into a
 * NullPointerException at bind time rather than at the point of use.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

public final class HospitalSealItemApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.divider without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LinearLayout llseal;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSealModel;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has null-checked every
   * argument before calling it.
   */
  private HospitalSealItemApplyBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSeal, @NonNull ImageView ivState, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llLeader, @NonNull LinearLayout llseal,
      @NonNull Space marginSpacer, @NonNull TextView tvDept, @NonNull TextView tvLeader,
      @NonNull TextView tvManager, @NonNull TextView tvSealModel, @NonNull TextView tvSealName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSeal = ivSeal;
    this.ivState = ivState;
    this.llApply = llApply;
    this.llCompany = llCompany;
    this.llLeader = llLeader;
    this.llseal = llseal;
    this.marginSpacer = marginSpacer;
    this.tvDept = tvDept;
    this.tvLeader = tvLeader;
    this.tvManager = tvManager;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSealItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added with addView
    // afterwards, and bind runs on it either way.
    View root = inflater.inflate(R.layout.hospital_seal_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealItemApplyBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Example: for a layout lacking only tvSealName, the twelve lookups before it pass and id
      // ends as R.id.tvSealName. tvTime and tvTitle are then never looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSeal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llLeader;
      LinearLayout llLeader = ViewBindings.findChildViewById(rootView, id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.llseal;
      LinearLayout llseal = ViewBindings.findChildViewById(rootView, id);
      if (llseal == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      // The assignment casts to Space, so a view of another class under this id throws
      // ClassCastException here rather than being reported as missing.
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvSealModel;
      TextView tvSealModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSealModel == null) {
        break missingId;
      }

      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Many arguments are same-typed
      // TextViews and LinearLayouts, so a swapped pair would still compile but bind the wrong view
      // to a field.
      return new HospitalSealItemApplyBinding((FrameLayout) rootView, divider, ivSeal, ivState,
          llApply, llCompany, llLeader, llseal, marginSpacer, tvDept, tvLeader, tvManager,
          tvSealModel, tvSealName, tvTime, tvTitle);
    }
    // The name is resolved through rootView's Resources, so the message shows the symbolic id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
