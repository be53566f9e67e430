/*
 * Connects the views of the smart_emergency_activity_foreign_distribution layout to typed fields.
 * Both inflate methods end in bind, which looks up 19 child views by id in field order. It calls
 * the private constructor only if every one is found; otherwise the first absent id is turned into
 * its resource name and thrown as NullPointerException. getRoot returns the root LinearLayout the
 * binding was built from.
 */
package com.normelia.module_smart_emergency.databinding;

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

import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.widget.LeeUserView;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the one view
 * tree it was bound to.
 */
public final class SmartEmergencyActivityForeignDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReissue;

  /**
   * Declared as a Switch, not a Button, although it sits among the btn fields. The view under
   * btn_switch must be a Switch, or the lookup in bind throws ClassCastException.
   */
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

  /**
   * Bound from the id llDept as written, while the other LinearLayout fields come from snake_case
   * ids such as ll_all_dept. The same goes for receiver, which comes from the id receiver.
   */
  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LeeUserView receiver;

  @NonNull
  public final LeeUserView receiverByCur;

  @NonNull
  public final LeeUserView receiverByMine;

  @NonNull
  public final TextView tvCurDept;

  /**
   * Private so that instances come only from bind, after all 19 lookups succeeded. Three
   * LeeUserView and six ImageView parameters share types, so this order must match bind's argument
   * list, or views would be stored in the wrong fields without any compile error.
   */
  private SmartEmergencyActivityForeignDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReissue, @NonNull Switch btnSwitch,
      @NonNull Button btnType, @NonNull ImageView ivReceiverAdder,
      @NonNull ImageView ivReceiverAdderByCur, @NonNull ImageView ivReceiverAdderByMine,
      @NonNull ImageView ivReceiverMinus, @NonNull ImageView ivReceiverMinusByCur,
      @NonNull ImageView ivReceiverMinusByMine, @NonNull LinearLayout llAllDept,
      @NonNull LinearLayout llByCurDept, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llOpinion,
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
    this.llOpinion = llOpinion;
    this.receiver = receiver;
    this.receiverByCur = receiverByCur;
    this.receiverByMine = receiverByMine;
    this.tvCurDept = tvCurDept;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivityForeignDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityForeignDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than parent. parent still supplies the root's layout params when given.
    View root = inflater.inflate(R.layout.smart_emergency_activity_foreign_distribution, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. A null parent with attachToParent true makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids and returns a new binding on each call. Lookups
   * run in field order, so with several views missing only the first in that order is named.
   */
  @NonNull
  public static SmartEmergencyActivityForeignDistributionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The throw below is reachable only through a break from this block. id is set before each
    // lookup so that it names the view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup's result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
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

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new SmartEmergencyActivityForeignDistributionBinding((LinearLayout) rootView,
          btnConfirm, btnReissue, btnSwitch, btnType, ivReceiverAdder, ivReceiverAdderByCur,
          ivReceiverAdderByMine, ivReceiverMinus, ivReceiverMinusByCur, ivReceiverMinusByMine,
          llAllDept, llByCurDept, llContainer, llDept, llOpinion, receiver, receiverByCur,
          receiverByMine, tvCurDept);
    }
    // Example: if the four btn_ views are found but iv_receiver_adder is absent, the break leaves
    // id equal to R.id.iv_receiver_adder. Its resource name becomes the message, and the remaining
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every @NonNull field of a returned binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
