/*
 * Gives typed access to fourteen views of the complaint_activity_foreign_distribution layout under
 * a LinearLayout root: two Buttons, a Switch, four ImageViews, four LinearLayouts, two LeeUserView
 * instances and a TextView. A caller inflates through either inflate overload or hands an existing
 * root to bind. Every path ends in bind, which looks each view up and throws if one is absent, so
 * a binding is only built when all fourteen are present. Fields are final and set once in the
 * constructor.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;
import com.normelia.module.complaint.widget.LeeUserView;

/**
 * A view binding for the complaint_activity_foreign_distribution resource layout file
 */
public final class ComplaintActivityForeignDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Button btnType;

  @NonNull
  public final ImageView ivReceiverAdder;

  @NonNull
  public final ImageView ivReceiverAdderByCur;

  @NonNull
  public final ImageView ivReceiverMinus;

  @NonNull
  public final ImageView ivReceiverMinusByCur;

  @NonNull
  public final LinearLayout llAllDept;

  @NonNull
  public final LinearLayout llByCurDept;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LeeUserView receiver;

  @NonNull
  public final LeeUserView receiverByCur;

  @NonNull
  public final TextView tvCurDept;

  private ComplaintActivityForeignDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Switch btnSwitch, @NonNull Button btnType,
      @NonNull ImageView ivReceiverAdder, @NonNull ImageView ivReceiverAdderByCur,
      @NonNull ImageView ivReceiverMinus, @NonNull ImageView ivReceiverMinusByCur,
      @NonNull LinearLayout llAllDept, @NonNull LinearLayout llByCurDept,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOpinion,
      @NonNull LeeUserView receiver, @NonNull LeeUserView receiverByCur,
      @NonNull TextView tvCurDept) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.btnType = btnType;
    this.ivReceiverAdder = ivReceiverAdder;
    this.ivReceiverAdderByCur = ivReceiverAdderByCur;
    this.ivReceiverMinus = ivReceiverMinus;
    this.ivReceiverMinusByCur = ivReceiverMinusByCur;
    this.llAllDept = llAllDept;
    this.llByCurDept = llByCurDept;
    this.llContainer = llContainer;
    this.llOpinion = llOpinion;
    this.receiver = receiver;
    this.receiverByCur = receiverByCur;
    this.tvCurDept = tvCurDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityForeignDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityForeignDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // instead of parent; parent still supplies layout params. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.complaint_activity_foreign_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityForeignDistributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Views are looked up in declaration order and the block is left at the first one missing, so
    // id still holds that view's id. For instance, if ll_opinion and tv_cur_dept were both absent,
    // the ten lookups before ll_opinion succeed, ll_opinion breaks out, and only ll_opinion is
    // named.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns whatever type the variable asks for, so a view that has this id
      // but is of another class fails here with ClassCastException instead of breaking out.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // The snake_case id receiver_by_cur maps to the camelCase field receiverByCur; renaming the
      // id in the layout renames this R.id constant too.
      id = R.id.receiver_by_cur;
      LeeUserView receiverByCur = ViewBindings.findChildViewById(rootView, id);
      if (receiverByCur == null) {
        break missingId;
      }

      id = R.id.tv_cur_dept;
      TextView tvCurDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDept == null) {
        break missingId;
      }

      return new ComplaintActivityForeignDistributionBinding((LinearLayout) rootView, btnConfirm,
          btnSwitch, btnType, ivReceiverAdder, ivReceiverAdderByCur, ivReceiverMinus,
          ivReceiverMinusByCur, llAllDept, llByCurDept, llContainer, llOpinion, receiver,
          receiverByCur, tvCurDept);
    }
    // getResourceName yields the package:type/entry form, so for the example above the message
    // ends in id/ll_opinion. Throwing here means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
