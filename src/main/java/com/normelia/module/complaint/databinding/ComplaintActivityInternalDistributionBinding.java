/*
 * Gives typed access to twelve views of the complaint_activity_internal_distribution layout under
 * a LinearLayout root: two Buttons, a Switch, two LeeUserView instances, four ImageViews, a
 * LinearLayout, a MaskView and a plain RecyclerView. Callers reach bind either through an inflate
 * overload or directly with a root inflated elsewhere. bind looks up each view in turn and throws
 * on the first one absent, so the private constructor only ever receives views that were all
 * found. Fields are final and set once.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.widget.LeeUserView;

/**
 * A view binding for the complaint_activity_internal_distribution resource layout file
 */
public final class ComplaintActivityInternalDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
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
  public final LeeUserView circulatedReceiver;

  @NonNull
  public final ImageView ivCirculatedReceiverAdder;

  @NonNull
  public final ImageView ivCirculatedReceiverMinus;

  @NonNull
  public final ImageView ivReceiverAdder;

  @NonNull
  public final ImageView ivReceiverMinus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final LeeUserView receiver;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * checked non-null.
   */
  private ComplaintActivityInternalDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Switch btnSwitch, @NonNull Button btnType,
      @NonNull LeeUserView circulatedReceiver, @NonNull ImageView ivCirculatedReceiverAdder,
      @NonNull ImageView ivCirculatedReceiverMinus, @NonNull ImageView ivReceiverAdder,
      @NonNull ImageView ivReceiverMinus, @NonNull LinearLayout llContainer,
      @NonNull MaskView maskView, @NonNull LeeUserView receiver,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.btnType = btnType;
    this.circulatedReceiver = circulatedReceiver;
    this.ivCirculatedReceiverAdder = ivCirculatedReceiverAdder;
    this.ivCirculatedReceiverMinus = ivCirculatedReceiverMinus;
    this.ivReceiverAdder = ivReceiverAdder;
    this.ivReceiverMinus = ivReceiverMinus;
    this.llContainer = llContainer;
    this.maskView = maskView;
    this.receiver = receiver;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityInternalDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_ attributes have no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityInternalDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent still supplies layout params. Because addView is then called on parent,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.complaint_activity_internal_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityInternalDistributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup runs in declaration order and a missing view breaks out at once, leaving its id
    // in id. For example, if iv_receiver_adder and recycler_view were both absent, the six lookups
    // before iv_receiver_adder succeed, it breaks out, and recycler_view is never checked.
    missingId: {
      id = R.id.btn_confirm;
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

      id = R.id.circulated_receiver;
      // findChildViewById returns the type the variable asks for, so a view with this id but of
      // another class fails here with ClassCastException rather than breaking out.
      LeeUserView circulatedReceiver = ViewBindings.findChildViewById(rootView, id);
      if (circulatedReceiver == null) {
        break missingId;
      }

      id = R.id.iv_circulated_receiver_adder;
      ImageView ivCirculatedReceiverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivCirculatedReceiverAdder == null) {
        break missingId;
      }

      id = R.id.iv_circulated_receiver_minus;
      ImageView ivCirculatedReceiverMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCirculatedReceiverMinus == null) {
        break missingId;
      }

      id = R.id.iv_receiver_adder;
      ImageView ivReceiverAdder = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAdder == null) {
        break missingId;
      }

      id = R.id.iv_receiver_minus;
      ImageView ivReceiverMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverMinus == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The id is camelCase maskView, unlike the snake_case ids around it, so the constant is
      // R.id.maskView.
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.receiver;
      LeeUserView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The snake_case id recycler_view maps to the camelCase field recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ComplaintActivityInternalDistributionBinding((LinearLayout) rootView, btnConfirm,
          btnSwitch, btnType, circulatedReceiver, ivCirculatedReceiverAdder,
          ivCirculatedReceiverMinus, ivReceiverAdder, ivReceiverMinus, llContainer, maskView,
          receiver, recyclerView);
    }
    // getResourceName turns the id into its package:type/entry name, so the message for the
    // example above ends in id/iv_receiver_adder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
