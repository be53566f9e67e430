/*
 * Exposes the eleven required views of rota_fragment_duty_schedule as typed fields under a
 * LinearLayout root: a FrameLayout, three ImageViews, two LinearLayouts, a RelativeLayout and four
 * TextViews. Callers obtain it through inflate, which builds the tree and calls bind, or through
 * bind on a tree they already have. bind checks each id in a fixed order and throws a
 * NullPointerException for the first one absent, so a constructed instance holds no null view.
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

public final class RotaFragmentDutyScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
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
   * Private; bind is the only caller and passes the arguments in the same order it looks them up.
   */
  private RotaFragmentDutyScheduleBinding(@NonNull LinearLayout rootView,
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
  public static RotaFragmentDutyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree is neither given layout
    // params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentDutyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps inflate returning the layout root, so bind
    // searches that root and not parent.
    View root = inflater.inflate(R.layout.rota_fragment_duty_schedule, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentDutyScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing.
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

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is another view type.
      return new RotaFragmentDutyScheduleBinding((LinearLayout) rootView, flContainer, ivBack, ivLeft,
          ivRight, llAlarm, llToolbar, rlMonth, tvAlarm, tvChange, tvDate, tvToolTitle);
    }
    // Example: if the layout lacked tvAlarm and tvDate, the checks would pass the first seven and
    // break at tvAlarm, so the message would carry that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
