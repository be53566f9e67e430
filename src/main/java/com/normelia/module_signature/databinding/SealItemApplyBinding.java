/*
 * Wraps the inflated seal_item_apply layout so callers reach its sixteen child views through final
 * fields instead of repeated lookups. The one-argument inflate delegates to the three-argument
 * one, which creates the view tree and hands it to bind. bind looks up every required id under the
 * root in a fixed order and builds the holder only when all of them are found. A missing view
 * stops binding with a NullPointerException naming that id, so no half-filled holder is ever
 * returned. Fields are set once in the private constructor and never reassigned.
 */
package com.normelia.module_signature.databinding;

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

import com.normelia.module_signature.R;

public final class SealItemApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to FrameLayout before
   * storing it, so the layout root must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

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
   * Private, so instances come only from bind. bind passes views that have already passed their
   * null checks, and they are stored without further checks.
   */
  private SealItemApplyBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSeal, @NonNull ImageView ivState, @NonNull ImageView ivType,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llCompany, @NonNull LinearLayout llLeader,
      @NonNull LinearLayout llseal, @NonNull Space marginSpacer, @NonNull TextView tvDept,
      @NonNull TextView tvLeader, @NonNull TextView tvManager, @NonNull TextView tvSealModel,
      @NonNull TextView tvSealName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSeal = ivSeal;
    this.ivState = ivState;
    this.ivType = ivType;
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
  public static SealItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false but still passes parent, so the inflater can
    // create LayoutParams that match that parent. Attaching is done by hand below, which keeps the
    // returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.seal_item_apply, parent, false);
    // With attachToParent true, parent must not be null: addView is called on it directly, and a
    // null parent throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown while the
    // incomplete root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SealItemApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Acts as a single exit. Each lookup first stores its id in id, so a break leaves id holding
    // exactly the failing id for the message below. Views are checked in the listed order: if both
    // ivState and tvTime are absent, the message names ivState, and no lookup after it runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSeal;
      // findChildViewById is generic, so this assignment casts its result to ImageView. A view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      // Reached only when every lookup returned non-null. The cast requires the layout root itself
      // to be a FrameLayout; any other class throws ClassCastException here.
      return new SealItemApplyBinding((FrameLayout) rootView, divider, ivSeal, ivState, ivType,
          llApply, llCompany, llLeader, llseal, marginSpacer, tvDept, tvLeader, tvManager,
          tvSealModel, tvSealName, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with an unchecked exception, so bind and both inflate overloads
    // declare no checked exceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
