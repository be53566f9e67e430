/*
 * Holds typed references to the views of the activity_launch layout so callers can reach them
 * without repeated id lookups. An instance comes from either inflate overload or from bind when a
 * view tree already exists, and both inflate paths end in bind. bind looks up twenty-three child
 * ids in a fixed order and fails fast with a NullPointerException naming the first id it cannot
 * find. Once built, the binding only stores references and shares no other state, and every field
 * is final, so each reference stays fixed for the binding's lifetime.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.widget.LeeUserView;
import com.normelia.module.common.widget.LeeButton;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The class is final
 * and its constructor private, so instances come only from the static factories below.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and handed out through getRoot. bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor, which only bind calls
   * after checking for null. None of them is null on a built binding.
   */
  @NonNull
  public final LinearLayout attachArea;

  @NonNull
  public final LeeButton btnConfirm;

  /**
   * confirmReceiver and receiver share the LeeUserView type but come from different ids,
   * confirm_receiver and receiver, so swapping them would compile without complaint.
   */
  @NonNull
  public final LeeUserView confirmReceiver;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivConfirmReceiverAdder;

  @NonNull
  public final ImageView ivReceiverAdder;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llLeaveDay;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LeeUserView receiver;

  @NonNull
  public final RelativeLayout rlReceiver;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateType;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLeaveDay;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateType;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them. It does no
   * checks of its own and relies on bind to have rejected any null.
   */
  private ActivityLaunchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attachArea,
      @NonNull LeeButton btnConfirm, @NonNull LeeUserView confirmReceiver,
      @NonNull TextView dateTv, @NonNull EditText editContent, @NonNull ImageView ivAttach,
      @NonNull ImageView ivConfirmReceiverAdder, @NonNull ImageView ivReceiverAdder,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDate, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llLeaveDay, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llType, @NonNull LeeUserView receiver,
      @NonNull RelativeLayout rlReceiver, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateType, @NonNull TextView tvKey, @NonNull TextView tvLeaveDay,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.attachArea = attachArea;
    this.btnConfirm = btnConfirm;
    this.confirmReceiver = confirmReceiver;
    this.dateTv = dateTv;
    this.editContent = editContent;
    this.ivAttach = ivAttach;
    this.ivConfirmReceiverAdder = ivConfirmReceiverAdder;
    this.ivReceiverAdder = ivReceiverAdder;
    this.llConfirm = llConfirm;
    this.llDate = llDate;
    this.llEndDate = llEndDate;
    this.llLeaveDay = llLeaveDay;
    this.llStartDate = llStartDate;
    this.llType = llType;
    this.receiver = receiver;
    this.rlReceiver = rlReceiver;
    this.tvEndDate = tvEndDate;
    this.tvEndDateType = tvEndDateType;
    this.tvKey = tvKey;
    this.tvLeaveDay = tvLeaveDay;
    this.tvStartDate = tvStartDate;
    this.tvStartDateType = tvStartDateType;
    this.tvType = tvType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout attributes are not turned into params here.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false. inflate therefore returns the layout root itself and not the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as on inflate's output. The root must be a
   * LinearLayout and must contain every listed id, or this method throws.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    // Reaching the return at the end of this labeled block means every lookup succeeded. Any break
    // falls through to the error path below with id still set to the failed lookup.
    missingId: {
      // id is written before each lookup so that on a break it holds exactly the id that failed.
      // For example, if btn_confirm is absent, id stays R.id.btn_confirm and the twenty-one
      // lookups after it never run.
      id = R.id.attach_area;
      LinearLayout attachArea = ViewBindings.findChildViewById(rootView, id);
      if (attachArea == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_receiver;
      LeeUserView confirmReceiver = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceiver == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_confirm_receiver_adder;
      ImageView ivConfirmReceiverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmReceiverAdder == null) {
        break missingId;
      }

      id = R.id.iv_receiver_adder;
      ImageView ivReceiverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAdder == null) {
        break missingId;
      }

      // This id is written llConfirm, unlike the snake_case ids around it; a rename in the layout
      // must match it exactly, as must rlReceiver below.
      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_leave_day;
      LinearLayout llLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveDay == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.receiver;
      LeeUserView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.rlReceiver;
      RelativeLayout rlReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiver == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_type;
      TextView tvEndDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateType == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_leave_day;
      TextView tvLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDay == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_type;
      TextView tvStartDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is another type. At this point all
      // twenty-three views are known to be non-null.
      return new ActivityLaunchBinding((LinearLayout) rootView, attachArea, btnConfirm,
          confirmReceiver, dateTv, editContent, ivAttach, ivConfirmReceiverAdder, ivReceiverAdder,
          llConfirm, llDate, llEndDate, llLeaveDay, llStartDate, llType, receiver, rlReceiver,
          tvEndDate, tvEndDateType, tvKey, tvLeaveDay, tvStartDate, tvStartDateType, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; it reports a view tree that lacks
    // a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
