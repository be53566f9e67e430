/*
 * Binds the rota_fragment_scene_duty_schedule layout, a root LinearLayout with eleven required
 * children: a FrameLayout container, three ImageViews, two LinearLayouts, a RelativeLayout and
 * four TextViews. Both inflate overloads load the layout and delegate to bind. bind looks up each
 * child once by id, in a fixed order, and only builds the binding once every lookup has succeeded.
 * A missing child stops construction with a NullPointerException that names the id. The binding is
 * immutable once created.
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

public final class RotaFragmentSceneDutyScheduleBinding implements ViewBinding {
  /**
   * The view bind was called with, stored as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so whatever the layout puts under R.id.flContainer must be a FrameLayout
   * for bind's assignment to succeed.
   */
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
   * Private, so instances only come from bind, after all eleven views have been checked for null.
   */
  private RotaFragmentSceneDutyScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llAlarm, @NonNull LinearLayout llSceneToolbar,
      @NonNull RelativeLayout rlMonth, @NonNull TextView tvAlarm, @NonNull TextView tvChange,
      @NonNull TextView tvDate, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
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
   * Returns the stored root with the narrower LinearLayout type instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static RotaFragmentSceneDutyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentSceneDutyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root separate from parent until addView is
    // called explicitly below.
    View root = inflater.inflate(R.layout.rota_fragment_scene_duty_schedule, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a bind failure leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RotaFragmentSceneDutyScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns every failed lookup into a single exit path. Because id is assigned
    // before each search, the code after the block knows which view was absent without needing a
    // flag per view.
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

      // All eleven views are non-null at this point; the cast requires the root itself to be a
      // LinearLayout.
      return new RotaFragmentSceneDutyScheduleBinding((LinearLayout) rootView, flContainer, ivBack,
          ivLeft, ivRight, llAlarm, llSceneToolbar, rlMonth, tvAlarm, tvChange, tvDate, tvToolTitle);
    }
    // Example: if every view up to llSceneToolbar resolves but rlMonth does not, id equals
    // R.id.rlMonth and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
