/*
 * Maps the rota_fragment_motor_schedule layout onto eleven final view fields under a LinearLayout
 * root. The fields cover toolbar views, a month row, left and right image views, date and change
 * texts, an alarm row and a FrameLayout container. Instances come from the inflate overloads,
 * which inflate the layout detached and pass its root to bind, or from bind on a root the caller
 * already holds. bind finds the children one by one in a fixed order and builds the binding only
 * when all eleven exist; otherwise it throws with the resource name of the first missing ID.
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

public final class RotaFragmentMotorScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llToolbar;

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
   * Private and called only from bind; the eleven view arguments appear in the same order as the
   * lookups there.
   */
  private RotaFragmentMotorScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llAlarm, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlMonth, @NonNull TextView tvAlarm, @NonNull TextView tvChange,
      @NonNull TextView tvDate, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llAlarm = llAlarm;
    this.llToolbar = llToolbar;
    this.rlMonth = rlMonth;
    this.tvAlarm = tvAlarm;
    this.tvChange = tvChange;
    this.tvDate = tvDate;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentMotorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentMotorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.rota_fragment_motor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentMotorScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so after a break id is the first absent child in this
    // order. With ivLeft and tvDate both missing, the name of ivLeft is reported.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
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

      // The root cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new RotaFragmentMotorScheduleBinding((LinearLayout) rootView, flContainer, ivBack,
          ivLeft, ivRight, llAlarm, llToolbar, rlMonth, tvAlarm, tvChange, tvDate, tvToolTitle);
    }
    // The exception carries the full resource name in package:id/name form instead of the integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
