/*
 * Holds direct references to the sixteen required views of a layout whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up each view by ID. It either builds the binding
 * or throws, naming the first ID it could not find. The private constructor is reached only
 * through bind, so every field is non-null once a binding exists, and getRoot hands back the same
 * root view that bind received.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_rota.R;

/**
 * Views of rota_activity_new_record.
 */
public final class RotaActivityNewRecordBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once in the constructor and never reassigned, so code
   * holding a binding can read them without null checks.
   */
  @NonNull
  public final ConstraintLayout clShift;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etItemIntroduction;

  @NonNull
  public final EditText etProcessingResult;

  @NonNull
  public final EditText etSourceOfMatters;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private RotaActivityNewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShift,
      @NonNull EditText etContactPhone,
      @NonNull EditText etItemIntroduction,
      @NonNull EditText etProcessingResult,
      @NonNull EditText etSourceOfMatters,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llTip,
      @NonNull TextView tvBack,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDelete,
      @NonNull TextView tvPersonName,
      @NonNull TextView tvShift,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.clShift = clShift;
    this.etContactPhone = etContactPhone;
    this.etItemIntroduction = etItemIntroduction;
    this.etProcessingResult = etProcessingResult;
    this.etSourceOfMatters = etSourceOfMatters;
    this.ivBack = ivBack;
    this.ivRightArrow = ivRightArrow;
    this.llTip = llTip;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvPersonName = tvPersonName;
    this.tvShift = tvShift;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that instead. The same path
    // therefore serves both values of attachToParent, while passing parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.rota_activity_new_record, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityNewRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Lookups run in field order and stop at the first null, so only that one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.clShift;
      // findChildViewById searches the root's descendants, not the root view itself.
      ConstraintLayout clShift = ViewBindings.findChildViewById(rootView, id);
      if (clShift == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etItemIntroduction;
      EditText etItemIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etItemIntroduction == null) {
        break missingId;
      }

      id = R.id.etProcessingResult;
      EditText etProcessingResult = ViewBindings.findChildViewById(rootView, id);
      if (etProcessingResult == null) {
        break missingId;
      }

      id = R.id.etSourceOfMatters;
      EditText etSourceOfMatters = ViewBindings.findChildViewById(rootView, id);
      if (etSourceOfMatters == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvShift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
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

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new RotaActivityNewRecordBinding((LinearLayout) rootView, clShift, etContactPhone, etItemIntroduction, etProcessingResult, etSourceOfMatters, ivBack, ivRightArrow, llTip, tvBack, tvConfirm, tvDelete, tvPersonName, tvShift, tvTime, tvTitle, tvUpdate);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
