/*
 * Gives typed access to the FrameLayout root and fifteen children of the
 * development_zone_seal_item_apply layout. The two inflate overloads both hand the inflated root
 * to bind. bind fetches each child by id in a fixed order and only then calls the private
 * constructor, so an instance never has a null field. Callers read the public fields directly and
 * use getRoot for the view to display or attach.
 */
package com.normelia.module_seal.databinding;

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

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup without a narrowing
   * cast.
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

  /**
   * The type is androidx.legacy.widget.Space, so the layout element with this id must be that
   * class or a subclass, or the lookup assignment fails.
   */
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
   * Arguments are matched by position only, and many share the TextView or LinearLayout type.
   * Swapping two of them in the call from bind would still compile but would bind the wrong views
   * to fields.
   */
  private DevelopmentZoneSealItemApplyBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull ImageView ivSeal, @NonNull ImageView ivState,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llLeader, @NonNull LinearLayout llseal,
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
  public static DevelopmentZoneSealItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root while the parent
    // provides LayoutParams. The attachToParent flag is then honoured by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.development_zone_seal_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemApplyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never the root itself. A root that is not a ViewGroup makes this first lookup return null,
      // so the error names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSeal;
      // Each assignment casts the found view to the field type. A child with this id but another
      // class throws ClassCastException here rather than reporting a missing view.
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

      // Lookups stop at the first failure. If tvSealName is absent while the twelve earlier
      // children exist, id is left at R.id.tvSealName, tvTime and tvTitle are never searched, and
      // the message ends in id/tvSealName.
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

      // The root is cast to FrameLayout only after all fifteen children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new DevelopmentZoneSealItemApplyBinding((FrameLayout) rootView, divider, ivSeal,
          ivState, llApply, llCompany, llLeader, llseal, marginSpacer, tvDept, tvLeader, tvManager,
          tvSealModel, tvSealName, tvTime, tvTitle);
    }
    // getResourceName turns the int id saved in id back into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
