/*
 * Gives typed access to twenty-seven views of the attendance_layout layout under a FrameLayout
 * root. They include seven am-prefixed and seven pm-prefixed views with matching types, plus two
 * ConstraintLayout containers. Inflating goes through bind, which resolves each id in declaration
 * order, stops at the first one missing, and throws a NullPointerException with its resource name.
 * The built object only holds the references and sets no text or visibility itself.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;

/**
 * Final class with a private constructor, so the static inflate and bind methods are the only ways
 * to obtain an instance.
 */
public final class AttendanceLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the given view to FrameLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null once bind has returned, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final TextView amAttendanceTime;

  @NonNull
  public final TextView amClockPosition;

  @NonNull
  public final TextView amClockTime;

  @NonNull
  public final TextView amClockType;

  @NonNull
  public final LinearLayout amDetailLl;

  @NonNull
  public final LinearLayout amFillCardLl;

  @NonNull
  public final TextView amPoint;

  /**
   * attendanceLayout and noAttendanceLayout are both required by bind, so the layout must contain
   * both ids for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout attendanceLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fillCardLl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  /**
   * llAmPosition and llPmPosition follow the am/pm pairing of the other fields but use the ll
   * prefix first, so search for both spellings when tracing one half.
   */
  @NonNull
  public final LinearLayout llAmPosition;

  @NonNull
  public final LinearLayout llPmPosition;

  @NonNull
  public final ConstraintLayout noAttendanceLayout;

  @NonNull
  public final TextView pmAttendanceTime;

  @NonNull
  public final TextView pmClockPosition;

  @NonNull
  public final TextView pmClockTime;

  @NonNull
  public final TextView pmClockType;

  @NonNull
  public final LinearLayout pmDetailLl;

  @NonNull
  public final LinearLayout pmFillCardLl;

  @NonNull
  public final TextView pmPoint;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvAmFillCard;

  @NonNull
  public final TextView tvPmFillCard;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments run in the same order as the fields and as bind's lookups. No null checks happen
   * here, because bind has already made them.
   */
  private AttendanceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amAttendanceTime, @NonNull TextView amClockPosition,
      @NonNull TextView amClockTime, @NonNull TextView amClockType,
      @NonNull LinearLayout amDetailLl, @NonNull LinearLayout amFillCardLl,
      @NonNull TextView amPoint, @NonNull ConstraintLayout attendanceLayout,
      @NonNull View divider, @NonNull LinearLayout fillCardLl, @NonNull ImageView img,
      @NonNull TextView info, @NonNull LinearLayout llAmPosition,
      @NonNull LinearLayout llPmPosition, @NonNull ConstraintLayout noAttendanceLayout,
      @NonNull TextView pmAttendanceTime, @NonNull TextView pmClockPosition,
      @NonNull TextView pmClockTime, @NonNull TextView pmClockType,
      @NonNull LinearLayout pmDetailLl, @NonNull LinearLayout pmFillCardLl,
      @NonNull TextView pmPoint, @NonNull ImageView timeImg, @NonNull View titleDivider,
      @NonNull TextView tvAmFillCard, @NonNull TextView tvPmFillCard, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.amAttendanceTime = amAttendanceTime;
    this.amClockPosition = amClockPosition;
    this.amClockTime = amClockTime;
    this.amClockType = amClockType;
    this.amDetailLl = amDetailLl;
    this.amFillCardLl = amFillCardLl;
    this.amPoint = amPoint;
    this.attendanceLayout = attendanceLayout;
    this.divider = divider;
    this.fillCardLl = fillCardLl;
    this.img = img;
    this.info = info;
    this.llAmPosition = llAmPosition;
    this.llPmPosition = llPmPosition;
    this.noAttendanceLayout = noAttendanceLayout;
    this.pmAttendanceTime = pmAttendanceTime;
    this.pmClockPosition = pmClockPosition;
    this.pmClockTime = pmClockTime;
    this.pmClockType = pmClockType;
    this.pmDetailLl = pmDetailLl;
    this.pmFillCardLl = pmFillCardLl;
    this.pmPoint = pmPoint;
    this.timeImg = timeImg;
    this.titleDivider = titleDivider;
    this.tvAmFillCard = tvAmFillCard;
    this.tvPmFillCard = tvPmFillCard;
    this.tvTime = tvTime;
  }

  /**
   * Narrows getRoot to FrameLayout so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach. The root then gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and not the parent. The
    // parent is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.attendance_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere, as long as it has a FrameLayout root and
   * every required id.
   */
  @NonNull
  public static AttendanceLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failed one. For example, if
      // am_clock_time is missing, the first two lookups succeed, id holds R.id.am_clock_time at
      // the break, and the other twenty-four are skipped.
      id = R.id.am_attendance_time;
      TextView amAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (amAttendanceTime == null) {
        break missingId;
      }

      id = R.id.am_clock_position;
      TextView amClockPosition = ViewBindings.findChildViewById(rootView, id);
      if (amClockPosition == null) {
        break missingId;
      }

      id = R.id.am_clock_time;
      TextView amClockTime = ViewBindings.findChildViewById(rootView, id);
      if (amClockTime == null) {
        break missingId;
      }

      id = R.id.am_clock_type;
      TextView amClockType = ViewBindings.findChildViewById(rootView, id);
      if (amClockType == null) {
        break missingId;
      }

      id = R.id.am_detail_ll;
      LinearLayout amDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (amDetailLl == null) {
        break missingId;
      }

      id = R.id.am_fill_card_ll;
      LinearLayout amFillCardLl = ViewBindings.findChildViewById(rootView, id);
      if (amFillCardLl == null) {
        break missingId;
      }

      id = R.id.am_point;
      TextView amPoint = ViewBindings.findChildViewById(rootView, id);
      if (amPoint == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to ConstraintLayout happens on assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the missing-id
      // path.
      id = R.id.attendance_layout;
      ConstraintLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to plain View, so only a missing id, not the view's class, can make this step
      // fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fill_card_ll;
      LinearLayout fillCardLl = ViewBindings.findChildViewById(rootView, id);
      if (fillCardLl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_am_position;
      LinearLayout llAmPosition = ViewBindings.findChildViewById(rootView, id);
      if (llAmPosition == null) {
        break missingId;
      }

      id = R.id.ll_pm_position;
      LinearLayout llPmPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPmPosition == null) {
        break missingId;
      }

      id = R.id.no_attendance_layout;
      ConstraintLayout noAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.pm_attendance_time;
      TextView pmAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (pmAttendanceTime == null) {
        break missingId;
      }

      id = R.id.pm_clock_position;
      TextView pmClockPosition = ViewBindings.findChildViewById(rootView, id);
      if (pmClockPosition == null) {
        break missingId;
      }

      id = R.id.pm_clock_time;
      TextView pmClockTime = ViewBindings.findChildViewById(rootView, id);
      if (pmClockTime == null) {
        break missingId;
      }

      id = R.id.pm_clock_type;
      TextView pmClockType = ViewBindings.findChildViewById(rootView, id);
      if (pmClockType == null) {
        break missingId;
      }

      id = R.id.pm_detail_ll;
      LinearLayout pmDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (pmDetailLl == null) {
        break missingId;
      }

      id = R.id.pm_fill_card_ll;
      LinearLayout pmFillCardLl = ViewBindings.findChildViewById(rootView, id);
      if (pmFillCardLl == null) {
        break missingId;
      }

      id = R.id.pm_point;
      TextView pmPoint = ViewBindings.findChildViewById(rootView, id);
      if (pmPoint == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_am_fill_card;
      TextView tvAmFillCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAmFillCard == null) {
        break missingId;
      }

      id = R.id.tv_pm_fill_card;
      TextView tvPmFillCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPmFillCard == null) {
        break missingId;
      }

      // This id is written tvTime, not in the snake_case of its neighbours, so a rename in the
      // layout must match it exactly.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new AttendanceLayoutBinding((FrameLayout) rootView, amAttendanceTime, amClockPosition,
          amClockTime, amClockType, amDetailLl, amFillCardLl, amPoint, attendanceLayout, divider,
          fillCardLl, img, info, llAmPosition, llPmPosition, noAttendanceLayout, pmAttendanceTime,
          pmClockPosition, pmClockTime, pmClockType, pmDetailLl, pmFillCardLl, pmPoint, timeImg,
          titleDivider, tvAmFillCard, tvPmFillCard, tvTime);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
