/*
 * View binding for the activity_end_repeat layout: a ConstraintLayout root with two RelativeLayout
 * rows, rlNever and rlChooseDate, their icons ivNeverIcon and ivChooseDateIcon, and a tvRemindTime
 * text. inflate builds the tree and passes it to bind, which must find all five child views before
 * a binding is made.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.schedule.R;

public final class ActivityEndRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseDateIcon;

  @NonNull
  public final ImageView ivNeverIcon;

  @NonNull
  public final RelativeLayout rlChooseDate;

  @NonNull
  public final RelativeLayout rlNever;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityEndRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseDateIcon, @NonNull ImageView ivNeverIcon,
      @NonNull RelativeLayout rlChooseDate, @NonNull RelativeLayout rlNever,
      @NonNull TextView tvRemindTime) {
    this.rootView = rootView;
    this.ivChooseDateIcon = ivChooseDateIcon;
    this.ivNeverIcon = ivNeverIcon;
    this.rlChooseDate = rlChooseDate;
    this.rlNever = rlNever;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws at addView. The flag is applied by
    // hand after inflating with false.
    View root = inflater.inflate(R.layout.activity_end_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndRepeatBinding bind(@NonNull View rootView) {
    int id;
    // Looks views up in declaration order. The first null breaks out with id left at that view's
    // id, so a layout missing several views reports only the first.
    missingId: {
      id = R.id.ivChooseDateIcon;
      ImageView ivChooseDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDateIcon == null) {
        break missingId;
      }

      id = R.id.ivNeverIcon;
      ImageView ivNeverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNeverIcon == null) {
        break missingId;
      }

      id = R.id.rlChooseDate;
      RelativeLayout rlChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDate == null) {
        break missingId;
      }

      id = R.id.rlNever;
      RelativeLayout rlNever = ViewBindings.findChildViewById(rootView, id);
      if (rlNever == null) {
        break missingId;
      }

      id = R.id.tvRemindTime;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEndRepeatBinding((ConstraintLayout) rootView, ivChooseDateIcon,
          ivNeverIcon, rlChooseDate, rlNever, tvRemindTime);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
