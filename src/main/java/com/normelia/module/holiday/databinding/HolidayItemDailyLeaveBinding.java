/*
 * Binds the holiday_item_daily_leave layout, whose root is a FrameLayout rather than a
 * LinearLayout, to four views: two ImageView and two TextView fields. inflate creates the tree and
 * passes its root to bind. bind finds each view by ID and returns an instance only when all four
 * are present.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

public final class HolidayItemDailyLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHalfDay;

  @NonNull
  public final ImageView ivPublicPrivate;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvName;

  private HolidayItemDailyLeaveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHalfDay,
      @NonNull ImageView ivPublicPrivate, @NonNull TextView tvDuty, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHalfDay = ivHalfDay;
    this.ivPublicPrivate = ivPublicPrivate;
    this.tvDuty = tvDuty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayItemDailyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut; the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayItemDailyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attachToParent true adds the root to it
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holiday_item_daily_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayItemDailyLeaveBinding bind(@NonNull View rootView) {
    // Left holding the last ID attempted, which is the missing one whenever the block is exited by
    // a break.
    int id;
    // The lookups stop at the first missing view, so with ivHalfDay absent the three later views
    // are never searched and ivHalfDay is reported.
    missingId: {
      id = R.id.ivHalfDay;
      ImageView ivHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfDay == null) {
        break missingId;
      }

      id = R.id.ivPublicPrivate;
      ImageView ivPublicPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicPrivate == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout's root element to be a
      // FrameLayout.
      return new HolidayItemDailyLeaveBinding((FrameLayout) rootView, ivHalfDay, ivPublicPrivate,
          tvDuty, tvName);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An item layout missing any of the four views fails here, when binding, not later when a
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
