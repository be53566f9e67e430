/*
 * Binds the rota_fragment_duty_schedule_new layout to twelve typed view fields under a
 * LinearLayout root. Compared with RotaFragmentDutyScheduleBinding, it also requires imageView and
 * looks up llSceneToolbar where that class looks up llToolbar; the remaining fields and their
 * types match. As there, inflate builds the tree and calls bind, bind resolves each id in order,
 * and an instance exists only after every view has been found.
 */
package com.normelia.module_rota.databinding;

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

import com.normelia.module_rota.R;

public final class RotaFragmentDutyScheduleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAlarm;

  /**
   * Looked up by R.id.llSceneToolbar; code moved over from RotaFragmentDutyScheduleBinding must
   * use this field in place of llToolbar.
   */
  @NonNull
  public final LinearLayout llSceneToolbar;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private, so only bind creates instances, after all twelve views have been found.
   */
  private RotaFragmentDutyScheduleNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llSceneToolbar, @NonNull RelativeLayout rlMonth,
      @NonNull TextView tvAlarm, @NonNull TextView tvChange, @NonNull TextView tvDate,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llAlarm = llAlarm;
    this.llSceneToolbar = llSceneToolbar;
    this.rlMonth = rlMonth;
    this.tvAlarm = tvAlarm;
    this.tvChange = tvChange;
    this.tvDate = tvDate;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentDutyScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is given, so the root is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentDutyScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root. Passing attachToParent through would return
    // parent instead, and bind would then search and cast that view.
    View root = inflater.inflate(R.layout.rota_fragment_duty_schedule_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentDutyScheduleNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // imageView is checked second, so in a layout lacking both it and ivBack the error names
      // imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.llSceneToolbar;
      LinearLayout llSceneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llSceneToolbar == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new RotaFragmentDutyScheduleNewBinding((LinearLayout) rootView, flContainer, imageView,
          ivBack, ivLeft, ivRight, llAlarm, llSceneToolbar, rlMonth, tvAlarm, tvChange, tvDate,
          tvToolTitle);
    }
    // id holds whichever lookup broke out; getResourceName throws Resources.NotFoundException
    // instead if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
