/*
 * Binds the rota_activity_adjustment layout to ten typed child views under a LinearLayout root:
 * two EditTexts, a FrameLayout, an ImageView, three LinearLayouts and three TextViews. inflate
 * builds the tree and passes the root to bind. bind resolves each id in turn and either builds the
 * binding with all ten views or throws, naming the first id it could not find.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaActivityAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set only by the private constructor. bind calls it only after every
   * lookup has succeeded, so no field is ever null while the binding exists.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  private RotaActivityAdjustmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull EditText etRemark, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llOperation, @NonNull LinearLayout llToolbar,
      @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llBtn = llBtn;
    this.llOperation = llOperation;
    this.llToolbar = llToolbar;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the view detached while parent still supplies layout
    // params. Attaching happens only when attachToParent is true, and then parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rota_activity_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityAdjustmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etReason;
      // The generic lookup result is cast by this assignment. A view that has this id but is not
      // an EditText therefore fails with ClassCastException instead of being reported as missing.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their field names. If both etRemark and tvTitle
      // were absent, id would hold R.id.etRemark when the block exits, so only that name is
      // reported.
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException.
      return new RotaActivityAdjustmentBinding((LinearLayout) rootView, etReason, etRemark,
          flContainer, ivBack, llBtn, llOperation, llToolbar, tvAgree, tvReject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
