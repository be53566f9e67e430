/*
 * Binds the fifteen children of the activity_internal_distribution layout to typed final fields,
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * and bind may also be called on a root inflated elsewhere. bind resolves each id in a fixed
 * order, building the binding only when all of them are found and otherwise throwing with the
 * first missing id. Ids such as btn_confirm and receiver are also bound in the foreign
 * distribution layout; that causes no clash here because each lookup searches only beneath this
 * root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work.R;
import com.normelia.module.work.widget.LeeUserView;

/**
 * The private constructor makes bind the only source of instances, so every public field is final
 * and holds a view that bind has already checked.
 */
public final class ActivityInternalDistributionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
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
  public final ConstraintLayout clDistributeType;

  @NonNull
  public final ImageView ivCirculatedReceiverAdder;

  @NonNull
  public final ImageView ivCirculatedReceiverMinus;

  @NonNull
  public final ImageView ivClose;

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

  @NonNull
  public final TextView tvDistributionType;

  /**
   * Assigns the arguments in order without checking them, relying on bind to pass only views it
   * has verified as non-null.
   */
  private ActivityInternalDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Switch btnSwitch, @NonNull Button btnType,
      @NonNull LeeUserView circulatedReceiver, @NonNull ConstraintLayout clDistributeType,
      @NonNull ImageView ivCirculatedReceiverAdder, @NonNull ImageView ivCirculatedReceiverMinus,
      @NonNull ImageView ivClose, @NonNull ImageView ivReceiverAdder,
      @NonNull ImageView ivReceiverMinus, @NonNull LinearLayout llContainer,
      @NonNull MaskView maskView, @NonNull LeeUserView receiver, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDistributionType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.btnType = btnType;
    this.circulatedReceiver = circulatedReceiver;
    this.clDistributeType = clDistributeType;
    this.ivCirculatedReceiverAdder = ivCirculatedReceiverAdder;
    this.ivCirculatedReceiverMinus = ivCirculatedReceiverMinus;
    this.ivClose = ivClose;
    this.ivReceiverAdder = ivReceiverAdder;
    this.ivReceiverMinus = ivReceiverMinus;
    this.llContainer = llContainer;
    this.maskView = maskView;
    this.receiver = receiver;
    this.recyclerView = recyclerView;
    this.tvDistributionType = tvDistributionType;
  }

  /**
   * Returns the same root object given to bind, so it is the view tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout
   * parameters and the caller is responsible for adding it to a container.
   */
  @NonNull
  public static ActivityInternalDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent set to true throws NullPointerException from the
   * addView call below.
   */
  @NonNull
  public static ActivityInternalDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent,
    // and the parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_internal_distribution, parent, false);
    // Attaching after inflation leaves root unchanged, so bind always receives the inflated layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from btn_confirm to tvDistributionType, and the first absent id
   * wins. For instance, if ivClose and recycler_view are both missing, the block breaks at
   * ivClose, the eighth lookup, and recycler_view is never checked.
   */
  @NonNull
  public static ActivityInternalDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches beneath rootView only. A view found with this id but of a class
      // other than Button fails the assignment with ClassCastException rather than being treated
      // as missing.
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
      LeeUserView circulatedReceiver = ViewBindings.findChildViewById(rootView, id);
      if (circulatedReceiver == null) {
        break missingId;
      }

      id = R.id.clDistributeType;
      ConstraintLayout clDistributeType = ViewBindings.findChildViewById(rootView, id);
      if (clDistributeType == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDistributionType;
      TextView tvDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionType == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityInternalDistributionBinding((LinearLayout) rootView, btnConfirm, btnSwitch,
          btnType, circulatedReceiver, clDistributeType, ivCirculatedReceiverAdder,
          ivCirculatedReceiverMinus, ivClose, ivReceiverAdder, ivReceiverMinus, llContainer, maskView,
          receiver, recyclerView, tvDistributionType);
    }
    // getResourceName maps the failing id to its package:id/name form, so a missing
    // tvDistributionType is reported by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
