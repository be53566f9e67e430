/*
 * Binds the children of the activity_foreign_distribution layout to typed final fields, so an
 * activity can reach each view without doing its own lookups. Either inflate overload builds the
 * view tree and passes its root to bind, and bind can also be called alone on a root inflated
 * elsewhere. bind fetches each required child by id in a fixed order and hands all of them to the
 * private constructor. An instance therefore exists only when all twenty-one children were found.
 * The fields are assigned once, so a binding stays tied to the single view tree it was built from.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;
import com.normelia.module.work.widget.LeeUserView;

/**
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is final and holds a view that bind has already checked for null.
 */
public final class ActivityForeignDistributionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReissue;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Button btnType;

  @NonNull
  public final ImageView ivReceiverAdder;

  @NonNull
  public final ImageView ivReceiverAdderByCur;

  @NonNull
  public final ImageView ivReceiverAdderByMine;

  @NonNull
  public final ImageView ivReceiverMinus;

  @NonNull
  public final ImageView ivReceiverMinusByCur;

  @NonNull
  public final ImageView ivReceiverMinusByMine;

  @NonNull
  public final LinearLayout llAllDept;

  @NonNull
  public final LinearLayout llByCurDept;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llMeetingNotice;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final Switch meetingNoticeSwitch;

  @NonNull
  public final LeeUserView receiver;

  @NonNull
  public final LeeUserView receiverByCur;

  @NonNull
  public final LeeUserView receiverByMine;

  @NonNull
  public final TextView tvCurDept;

  /**
   * Does no checks of its own. It relies on bind having verified each argument, and it keeps the
   * references as given.
   */
  private ActivityForeignDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReissue, @NonNull Switch btnSwitch,
      @NonNull Button btnType, @NonNull ImageView ivReceiverAdder,
      @NonNull ImageView ivReceiverAdderByCur, @NonNull ImageView ivReceiverAdderByMine,
      @NonNull ImageView ivReceiverMinus, @NonNull ImageView ivReceiverMinusByCur,
      @NonNull ImageView ivReceiverMinusByMine, @NonNull LinearLayout llAllDept,
      @NonNull LinearLayout llByCurDept, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llMeetingNotice,
      @NonNull LinearLayout llOpinion, @NonNull Switch meetingNoticeSwitch,
      @NonNull LeeUserView receiver, @NonNull LeeUserView receiverByCur,
      @NonNull LeeUserView receiverByMine, @NonNull TextView tvCurDept) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReissue = btnReissue;
    this.btnSwitch = btnSwitch;
    this.btnType = btnType;
    this.ivReceiverAdder = ivReceiverAdder;
    this.ivReceiverAdderByCur = ivReceiverAdderByCur;
    this.ivReceiverAdderByMine = ivReceiverAdderByMine;
    this.ivReceiverMinus = ivReceiverMinus;
    this.ivReceiverMinusByCur = ivReceiverMinusByCur;
    this.ivReceiverMinusByMine = ivReceiverMinusByMine;
    this.llAllDept = llAllDept;
    this.llByCurDept = llByCurDept;
    this.llContainer = llContainer;
    this.llDept = llDept;
    this.llMeetingNotice = llMeetingNotice;
    this.llOpinion = llOpinion;
    this.meetingNoticeSwitch = meetingNoticeSwitch;
    this.receiver = receiver;
    this.receiverByCur = receiverByCur;
    this.receiverByMine = receiverByMine;
    this.tvCurDept = tvCurDept;
  }

  /**
   * Returns the very LinearLayout that bind received, so any change made through it affects the
   * live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no container to build the root's
   * layout parameters from, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityForeignDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityForeignDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout parameters
    // for the parent from the root's XML attributes. The return value is then the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_foreign_distribution, parent, false);
    // Attaching here, after inflation, keeps root as the inflated view. Had the inflater attached
    // it, inflate would have returned the parent, and bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, no matter who inflated it. Lookups run in field
   * order, so when several ids are absent the exception names the first one checked. For example,
   * if btn_reissue and tv_cur_dept are both missing, the block breaks at btn_reissue, the second
   * lookup, and tv_cur_dept is never reached.
   */
  @NonNull
  public static ActivityForeignDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with this id but a different
      // class fails with ClassCastException instead of returning null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reissue;
      Button btnReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnReissue == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_type;
      Button btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.iv_receiver_adder;
      ImageView ivReceiverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAdder == null) {
        break missingId;
      }

      id = R.id.iv_receiver_adder_by_cur;
      ImageView ivReceiverAdderByCur = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAdderByCur == null) {
        break missingId;
      }

      id = R.id.iv_receiver_adder_by_mine;
      ImageView ivReceiverAdderByMine = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAdderByMine == null) {
        break missingId;
      }

      id = R.id.iv_receiver_minus;
      ImageView ivReceiverMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverMinus == null) {
        break missingId;
      }

      id = R.id.iv_receiver_minus_by_cur;
      ImageView ivReceiverMinusByCur = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverMinusByCur == null) {
        break missingId;
      }

      id = R.id.iv_receiver_minus_by_mine;
      ImageView ivReceiverMinusByMine = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverMinusByMine == null) {
        break missingId;
      }

      id = R.id.ll_all_dept;
      LinearLayout llAllDept = ViewBindings.findChildViewById(rootView, id);
      if (llAllDept == null) {
        break missingId;
      }

      id = R.id.ll_by_cur_dept;
      LinearLayout llByCurDept = ViewBindings.findChildViewById(rootView, id);
      if (llByCurDept == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.llMeetingNotice;
      LinearLayout llMeetingNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingNotice == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.meetingNoticeSwitch;
      Switch meetingNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (meetingNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.receiver;
      LeeUserView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiver_by_cur;
      LeeUserView receiverByCur = ViewBindings.findChildViewById(rootView, id);
      if (receiverByCur == null) {
        break missingId;
      }

      id = R.id.receiver_by_mine;
      LeeUserView receiverByMine = ViewBindings.findChildViewById(rootView, id);
      if (receiverByMine == null) {
        break missingId;
      }

      id = R.id.tv_cur_dept;
      TextView tvCurDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDept == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout, and any other root type throws ClassCastException here rather
      // than the missing-view exception.
      return new ActivityForeignDistributionBinding((LinearLayout) rootView, btnConfirm, btnReissue,
          btnSwitch, btnType, ivReceiverAdder, ivReceiverAdderByCur, ivReceiverAdderByMine,
          ivReceiverMinus, ivReceiverMinusByCur, ivReceiverMinusByMine, llAllDept, llByCurDept,
          llContainer, llDept, llMeetingNotice, llOpinion, meetingNoticeSwitch, receiver,
          receiverByCur, receiverByMine, tvCurDept);
    }
    // getResourceName returns the full package:type/entry form. If btn_type is the first absent
    // view, for instance, the message ends with the package name followed by :id/btn_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
