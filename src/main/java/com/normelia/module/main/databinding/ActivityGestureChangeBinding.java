/*
 * Binds the activity_gesture_change layout under a ConstraintLayout root: a GestureLockView plus
 * tip and title text views. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and returns the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.main.R;
import com.normelia.module.main.utils.gesturelock.widget.GestureLockView;

public final class ActivityGestureChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must use GestureLockView for mGlvSet; any other type at that id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final GestureLockView mGlvSet;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvTitle;

  private ActivityGestureChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockView mGlvSet, @NonNull TextView mTvTip, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mGlvSet = mGlvSet;
    this.mTvTip = mTvTip;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_gesture_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If mTvTip is absent, id still holds its value at the break, so the message reads like
    // package:id/mTvTip.
    missingId: {
      id = R.id.mGlvSet;
      GestureLockView mGlvSet = ViewBindings.findChildViewById(rootView, id);
      if (mGlvSet == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityGestureChangeBinding((ConstraintLayout) rootView, mGlvSet, mTvTip,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
