/*
 * Binds the rota_activity_change_shifts_detail layout to twenty-nine typed child views under a
 * LinearLayout root: four buttons, five ConstraintLayouts, an EditText, five ImageViews, five
 * LinearLayouts, a RadioGroup, two RadioButtons and six TextViews. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each id in alphabetical order of field
 * name. It either hands all twenty-nine views to the private constructor or throws, naming the
 * first id it could not find. Callers then use the public final fields directly.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module_rota.R;

public final class RotaActivityChangeShiftsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LeeButton rather than Button, as btnConfirm is. The layout element with this id must
   * therefore be a LeeButton or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LeeButton btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final Button btnDisagree;

  /**
   * All five ConstraintLayout fields use the androidx class imported above. The layout must
   * declare these ids with that class or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final ConstraintLayout clChangeModel;

  @NonNull
  public final ConstraintLayout clChangePerson;

  @NonNull
  public final ConstraintLayout clReceiveTime;

  @NonNull
  public final ConstraintLayout clSceneChange;

  @NonNull
  public final ConstraintLayout clSendTime;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeModel;

  @NonNull
  public final ImageView ivReceivePersonRightIcon;

  @NonNull
  public final ImageView ivReceiveTimeRightIcon;

  @NonNull
  public final ImageView ivSendRightIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llExchangeScene;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * bind looks up rbNo and rbYes from rootView on their own, not through this RadioGroup, so
   * nothing here checks that the two buttons sit inside it. Each is only required to exist
   * somewhere below rootView.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvChangeModel;

  @NonNull
  public final TextView tvChangePeople;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbours share a type,
   * such as the five ConstraintLayouts, five ImageViews and six TextViews, so a swapped pair still
   * compiles and silently wires the wrong view to a field.
   */
  private RotaActivityChangeShiftsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnAgree, @NonNull Button btnCancel, @NonNull LeeButton btnConfirm,
      @NonNull Button btnDisagree, @NonNull ConstraintLayout clChangeModel,
      @NonNull ConstraintLayout clChangePerson, @NonNull ConstraintLayout clReceiveTime,
      @NonNull ConstraintLayout clSceneChange, @NonNull ConstraintLayout clSendTime,
      @NonNull EditText etRemark, @NonNull ImageView ivBack, @NonNull ImageView ivChangeModel,
      @NonNull ImageView ivReceivePersonRightIcon, @NonNull ImageView ivReceiveTimeRightIcon,
      @NonNull ImageView ivSendRightIcon, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llExchangeScene, @NonNull LinearLayout llReject,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llToolbar,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull TextView tvChangeModel, @NonNull TextView tvChangePeople,
      @NonNull TextView tvInitiator, @NonNull TextView tvReceiveTime, @NonNull TextView tvReject,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDisagree = btnDisagree;
    this.clChangeModel = clChangeModel;
    this.clChangePerson = clChangePerson;
    this.clReceiveTime = clReceiveTime;
    this.clSceneChange = clSceneChange;
    this.clSendTime = clSendTime;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivChangeModel = ivChangeModel;
    this.ivReceivePersonRightIcon = ivReceivePersonRightIcon;
    this.ivReceiveTimeRightIcon = ivReceiveTimeRightIcon;
    this.ivSendRightIcon = ivSendRightIcon;
    this.llBtn = llBtn;
    this.llExchangeScene = llExchangeScene;
    this.llReject = llReject;
    this.llRemark = llRemark;
    this.llToolbar = llToolbar;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvChangeModel = tvChangeModel;
    this.tvChangePeople = tvChangePeople;
    this.tvInitiator = tvInitiator;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReject = tvReject;
    this.tvSendTime = tvSendTime;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is the top element of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityChangeShiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityChangeShiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so parent only supplies layout params. The
    // view is added to parent afterwards when attachToParent is true; that requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rota_activity_change_shifts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already contains these ids, not only one made by inflate. Each call
   * builds a new binding object over the same views, so two bindings of one root share widgets.
   */
  @NonNull
  public static RotaActivityChangeShiftsDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAgree;
      // The generic lookup result is cast by this assignment. A view that has this id but is not a
      // LeeButton fails here with ClassCastException instead of reaching the missing-view
      // exception below.
      LeeButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Lookups run alphabetically. If btnCancel and tvSendTime were both absent, id would still
      // hold R.id.btnCancel at the break, and only btnCancel would appear in the exception.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.clChangeModel;
      ConstraintLayout clChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (clChangeModel == null) {
        break missingId;
      }

      id = R.id.clChangePerson;
      ConstraintLayout clChangePerson = ViewBindings.findChildViewById(rootView, id);
      if (clChangePerson == null) {
        break missingId;
      }

      id = R.id.clReceiveTime;
      ConstraintLayout clReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveTime == null) {
        break missingId;
      }

      id = R.id.clSceneChange;
      ConstraintLayout clSceneChange = ViewBindings.findChildViewById(rootView, id);
      if (clSceneChange == null) {
        break missingId;
      }

      id = R.id.clSendTime;
      ConstraintLayout clSendTime = ViewBindings.findChildViewById(rootView, id);
      if (clSendTime == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeModel;
      ImageView ivChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeModel == null) {
        break missingId;
      }

      id = R.id.ivReceivePersonRightIcon;
      ImageView ivReceivePersonRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivePersonRightIcon == null) {
        break missingId;
      }

      id = R.id.ivReceiveTimeRightIcon;
      ImageView ivReceiveTimeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveTimeRightIcon == null) {
        break missingId;
      }

      id = R.id.ivSendRightIcon;
      ImageView ivSendRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendRightIcon == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llExchangeScene;
      LinearLayout llExchangeScene = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeScene == null) {
        break missingId;
      }

      id = R.id.llReject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tvChangeModel;
      TextView tvChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeModel == null) {
        break missingId;
      }

      id = R.id.tvChangePeople;
      TextView tvChangePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePeople == null) {
        break missingId;
      }

      id = R.id.tvInitiator;
      TextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Checked last, so tvSendTime is named in the exception only when all twenty-eight earlier
      // lookups succeeded.
      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new RotaActivityChangeShiftsDetailBinding((LinearLayout) rootView, btnAgree, btnCancel,
          btnConfirm, btnDisagree, clChangeModel, clChangePerson, clReceiveTime, clSceneChange,
          clSendTime, etRemark, ivBack, ivChangeModel, ivReceivePersonRightIcon,
          ivReceiveTimeRightIcon, ivSendRightIcon, llBtn, llExchangeScene, llReject, llRemark,
          llToolbar, radioGroup, rbNo, rbYes, tvChangeModel, tvChangePeople, tvInitiator,
          tvReceiveTime, tvReject, tvSendTime);
    }
    // getResourceName turns the stored int id back into its package:id/entry form. The message
    // therefore names the view, for example ending in id/llRemark, rather than showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
