/*
 * Wraps the views of a dialog layout with a close icon, a title, a confirm text, a divider and a
 * RecyclerView, all under a ConstraintLayout root. inflate creates the tree and passes the root to
 * bind. bind looks up the five children in order and builds the holder only if none is absent;
 * otherwise it throws with the resource name of the first absent id.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkDialogDistributionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class with id vDivider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private SmartEmergencyWorkDialogDistributionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkDialogDistributionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself, for example as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkDialogDistributionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. addView runs afterwards only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.smart_emergency_work_dialog_distribution_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkDialogDistributionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks go ivClose, recyclerView, tvConfirm, tvTitle, vDivider. If, say, tvConfirm is absent,
    // ivClose and recyclerView were found and the error names the tvConfirm resource.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SmartEmergencyWorkDialogDistributionTypeBinding((ConstraintLayout) rootView, ivClose,
          recyclerView, tvConfirm, tvTitle, vDivider);
    }
    // The numeric id left by the failed lookup becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
