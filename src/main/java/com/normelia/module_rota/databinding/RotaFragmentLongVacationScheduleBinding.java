/*
 * Exposes the nine required child views of the rota_fragment_long_vacation_schedule layout as
 * final typed fields. The layout has a LinearLayout root containing toolbar views, a remark input
 * area and a FrameLayout container. Callers build an instance through an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a root already inflated. bind
 * resolves every child by ID and constructs the binding only after all nine are found; the first
 * missing one ends the process with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaFragmentLongVacationScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance has passed all nine checks in bind; the arguments follow the
   * same order as the lookups.
   */
  private RotaFragmentLongVacationScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etRemark,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llToolbar, @NonNull TextView tvExchange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etRemark = etRemark;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llRemark = llRemark;
    this.llToolbar = llToolbar;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentLongVacationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentLongVacationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching depends on attachToParent alone; when it is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rota_fragment_long_vacation_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentLongVacationScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so breaking out leaves it equal to the first absent
    // ID. If both etRemark and tvTitle were missing, etRemark would be reported.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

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

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the return
      // type of getRoot().
      return new RotaFragmentLongVacationScheduleBinding((LinearLayout) rootView, clToolbar,
          etRemark, flContainer, ivAdd, ivBack, llRemark, llToolbar, tvExchange, tvTitle);
    }
    // getResourceName gives the ID in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
