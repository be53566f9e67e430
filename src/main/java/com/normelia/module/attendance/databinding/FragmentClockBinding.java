/*
 * Holds direct references to the views of the fragment_clock layout, so callers reach every child
 * through one object. Both inflate overloads inflate the layout with attachToRoot false, add the
 * result to the parent only if asked, and pass it to bind. bind can also be called on a view that
 * is already inflated. It casts the root, looks up each required child by id, and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it hands every view to the
 * private constructor, which fills final fields that never change afterwards.
 */
package com.normelia.module.attendance.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public final class FragmentClockBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is typed ConstraintLayout because bind
   * casts the root to that class before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child: bind assigns the cast root to both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView clockArea;

  @NonNull
  public final TextView clockBt;

  @NonNull
  public final RelativeLayout clockButton;

  @NonNull
  public final LinearLayout clockButtonLayout;

  @NonNull
  public final ImageView clockForeground;

  @NonNull
  public final TextView clockTimeTv;

  @NonNull
  public final TextView closingTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateImg;

  /**
   * Declared as plain View, like headerDivider, endPoint and startPoint. Any view class with this
   * id is accepted, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final RelativeLayout endClockDetailLayout;

  @NonNull
  public final LinearLayout endClockPositionLl;

  @NonNull
  public final TextView endClockTime;

  @NonNull
  public final LinearLayout endFillCardLl;

  @NonNull
  public final View endPoint;

  @NonNull
  public final TextView endTypeTv;

  @NonNull
  public final LinearLayout endUpdateLl;

  @NonNull
  public final FrameLayout flClock;

  @NonNull
  public final TextView group;

  @NonNull
  public final View headerDivider;

  /**
   * A project-specific view class. The lookup in bind is a generic call, so a view with id
   * ivAvatar of another class throws ClassCastException at the assignment rather than returning
   * null.
   */
  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final ImageView ivClockArea;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTimeError;

  @NonNull
  public final LinearLayout llContainerError;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlTimeError;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final RelativeLayout startClockDetailLayout;

  @NonNull
  public final LinearLayout startClockPositionLl;

  @NonNull
  public final TextView startClockTime;

  @NonNull
  public final LinearLayout startFillCardLl;

  @NonNull
  public final View startPoint;

  @NonNull
  public final TextView startTypeTv;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndFillCard;

  @NonNull
  public final TextView tvLocalTime;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartFillCard;

  @NonNull
  public final TextView workHours;

  private FragmentClockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView clockArea, @NonNull TextView clockBt, @NonNull RelativeLayout clockButton,
      @NonNull LinearLayout clockButtonLayout, @NonNull ImageView clockForeground,
      @NonNull TextView clockTimeTv, @NonNull TextView closingTime, @NonNull TextView date,
      @NonNull ImageView dateImg, @NonNull View divider, @NonNull TextView endAddressTv,
      @NonNull RelativeLayout endClockDetailLayout, @NonNull LinearLayout endClockPositionLl,
      @NonNull TextView endClockTime, @NonNull LinearLayout endFillCardLl, @NonNull View endPoint,
      @NonNull TextView endTypeTv, @NonNull LinearLayout endUpdateLl, @NonNull FrameLayout flClock,
      @NonNull TextView group, @NonNull View headerDivider, @NonNull HeaderImageView ivAvatar,
      @NonNull ImageView ivClockArea, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull ImageView ivTimeError, @NonNull LinearLayout llContainerError,
      @NonNull LinearLayout llTip, @NonNull MaskView maskview, @NonNull TextView name,
      @NonNull RelativeLayout rlTimeError, @NonNull RelativeLayout rlTip,
      @NonNull TextView startAddressTv, @NonNull RelativeLayout startClockDetailLayout,
      @NonNull LinearLayout startClockPositionLl, @NonNull TextView startClockTime,
      @NonNull LinearLayout startFillCardLl, @NonNull View startPoint,
      @NonNull TextView startTypeTv, @NonNull TextView tvEnd, @NonNull TextView tvEndFillCard,
      @NonNull TextView tvLocalTime, @NonNull TextView tvServiceTime, @NonNull TextView tvStart,
      @NonNull TextView tvStartFillCard, @NonNull TextView workHours) {
    // Many parameters share the type TextView, so the compiler cannot catch a swapped argument.
    // Each field must be matched to its parameter by name, here and in the call at the end of
    // bind.
    this.rootView = rootView;
    this.cl = cl;
    this.clockArea = clockArea;
    this.clockBt = clockBt;
    this.clockButton = clockButton;
    this.clockButtonLayout = clockButtonLayout;
    this.clockForeground = clockForeground;
    this.clockTimeTv = clockTimeTv;
    this.closingTime = closingTime;
    this.date = date;
    this.dateImg = dateImg;
    this.divider = divider;
    this.endAddressTv = endAddressTv;
    this.endClockDetailLayout = endClockDetailLayout;
    this.endClockPositionLl = endClockPositionLl;
    this.endClockTime = endClockTime;
    this.endFillCardLl = endFillCardLl;
    this.endPoint = endPoint;
    this.endTypeTv = endTypeTv;
    this.endUpdateLl = endUpdateLl;
    this.flClock = flClock;
    this.group = group;
    this.headerDivider = headerDivider;
    this.ivAvatar = ivAvatar;
    this.ivClockArea = ivClockArea;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivTimeError = ivTimeError;
    this.llContainerError = llContainerError;
    this.llTip = llTip;
    this.maskview = maskview;
    this.name = name;
    this.rlTimeError = rlTimeError;
    this.rlTip = rlTip;
    this.startAddressTv = startAddressTv;
    this.startClockDetailLayout = startClockDetailLayout;
    this.startClockPositionLl = startClockPositionLl;
    this.startClockTime = startClockTime;
    this.startFillCardLl = startFillCardLl;
    this.startPoint = startPoint;
    this.startTypeTv = startTypeTv;
    this.tvEnd = tvEnd;
    this.tvEndFillCard = tvEndFillCard;
    this.tvLocalTime = tvLocalTime;
    this.tvServiceTime = tvServiceTime;
    this.tvStart = tvStart;
    this.tvStartFillCard = tvStartFillCard;
    this.workHours = workHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, with the narrower return type ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from. The root's layout_
    // attributes are then left to whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams, and attachToRoot stays
    // false. That way inflate returns the layout's own root; with true it would return the parent,
    // which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same path as calling bind on a view that is already inflated, so both routes apply the
    // same checks.
    return bind(root);
  }

  /**
   * Accepts the root of a fragment_clock tree, not a parent container, since lookups search below
   * rootView.
   */
  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every break leaves this block with id holding the lookup that failed, and goes on to the
    // throw. Only the complete path returns from inside the block. The local String missingId
    // below lives in a separate namespace from this label.
    missingId: {
      // This cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the missing view for
      // the error message.
      id = R.id.clock_area;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the declared type at assignment.
      TextView clockArea = ViewBindings.findChildViewById(rootView, id);
      if (clockArea == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both clock_bt and date are
      // absent, only clock_bt is reported; date is never checked.
      id = R.id.clock_bt;
      TextView clockBt = ViewBindings.findChildViewById(rootView, id);
      if (clockBt == null) {
        break missingId;
      }

      id = R.id.clock_button;
      RelativeLayout clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.clock_button_layout;
      LinearLayout clockButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockButtonLayout == null) {
        break missingId;
      }

      id = R.id.clock_foreground;
      ImageView clockForeground = ViewBindings.findChildViewById(rootView, id);
      if (clockForeground == null) {
        break missingId;
      }

      id = R.id.clock_time_tv;
      TextView clockTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTv == null) {
        break missingId;
      }

      id = R.id.closing_time;
      TextView closingTime = ViewBindings.findChildViewById(rootView, id);
      if (closingTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageView dateImg = ViewBindings.findChildViewById(rootView, id);
      if (dateImg == null) {
        break missingId;
      }

      // Typed as View, so this check only needs some view with this id to exist.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_address_tv;
      TextView endAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.end_clock_detail_layout;
      RelativeLayout endClockDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (endClockDetailLayout == null) {
        break missingId;
      }

      id = R.id.end_clock_position_ll;
      LinearLayout endClockPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (endClockPositionLl == null) {
        break missingId;
      }

      id = R.id.end_clock_time;
      TextView endClockTime = ViewBindings.findChildViewById(rootView, id);
      if (endClockTime == null) {
        break missingId;
      }

      id = R.id.end_fill_card_ll;
      LinearLayout endFillCardLl = ViewBindings.findChildViewById(rootView, id);
      if (endFillCardLl == null) {
        break missingId;
      }

      id = R.id.end_point;
      View endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.end_type_tv;
      TextView endTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTypeTv == null) {
        break missingId;
      }

      id = R.id.end_update_ll;
      LinearLayout endUpdateLl = ViewBindings.findChildViewById(rootView, id);
      if (endUpdateLl == null) {
        break missingId;
      }

      id = R.id.fl_clock;
      FrameLayout flClock = ViewBindings.findChildViewById(rootView, id);
      if (flClock == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Ids here come from both camelCase and snake_case names. Field names convert both forms to
      // camelCase, so ivAvatar and iv_clock_area read alike in Java.
      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_area;
      ImageView ivClockArea = ViewBindings.findChildViewById(rootView, id);
      if (ivClockArea == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_time_error;
      ImageView ivTimeError = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeError == null) {
        break missingId;
      }

      id = R.id.ll_container_error;
      LinearLayout llContainerError = ViewBindings.findChildViewById(rootView, id);
      if (llContainerError == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_time_error;
      RelativeLayout rlTimeError = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeError == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.start_address_tv;
      TextView startAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.start_clock_detail_layout;
      RelativeLayout startClockDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (startClockDetailLayout == null) {
        break missingId;
      }

      id = R.id.start_clock_position_ll;
      LinearLayout startClockPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (startClockPositionLl == null) {
        break missingId;
      }

      id = R.id.start_clock_time;
      TextView startClockTime = ViewBindings.findChildViewById(rootView, id);
      if (startClockTime == null) {
        break missingId;
      }

      id = R.id.start_fill_card_ll;
      LinearLayout startFillCardLl = ViewBindings.findChildViewById(rootView, id);
      if (startFillCardLl == null) {
        break missingId;
      }

      id = R.id.start_point;
      View startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.start_type_tv;
      TextView startTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTypeTv == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_fill_card;
      TextView tvEndFillCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFillCard == null) {
        break missingId;
      }

      id = R.id.tv_local_time;
      TextView tvLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_fill_card;
      TextView tvStartFillCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFillCard == null) {
        break missingId;
      }

      id = R.id.work_hours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // The cast root goes in twice, as rootView and as cl. The other arguments must keep the
      // constructor's parameter order.
      return new FragmentClockBinding((ConstraintLayout) rootView, cl, clockArea, clockBt,
          clockButton, clockButtonLayout, clockForeground, clockTimeTv, closingTime, date, dateImg,
          divider, endAddressTv, endClockDetailLayout, endClockPositionLl, endClockTime,
          endFillCardLl, endPoint, endTypeTv, endUpdateLl, flClock, group, headerDivider, ivAvatar,
          ivClockArea, ivEnd, ivStart, ivTimeError, llContainerError, llTip, maskview, name,
          rlTimeError, rlTip, startAddressTv, startClockDetailLayout, startClockPositionLl,
          startClockTime, startFillCardLl, startPoint, startTypeTv, tvEnd, tvEndFillCard,
          tvLocalTime, tvServiceTime, tvStart, tvStartFillCard, workHours);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example one ending in id/clock_bt, so the message shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which callers cannot tell apart from
    // other null failures by type, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
