/*
 * Binds the distribute-type option item to typed fields: a LinearLayout root with an icon and a
 * text view. inflate passes its result to bind. bind finds both children by ID and throws a
 * NullPointerException naming the first absent one.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkItemDistributeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  /**
   * The same object as the root: bind assigns rootView itself here, so llOption and getRoot() can
   * be used interchangeably.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvOption;

  private SmartEmergencyWorkItemDistributeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOption, @NonNull LinearLayout llOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkItemDistributeTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkItemDistributeTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout parameters. addView
    // below attaches the view, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.smart_emergency_work_item_distribute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkItemDistributeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // Not a lookup. Casting the root here throws ClassCastException for a non-LinearLayout root
      // before tvOption is searched.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llOption.
      return new SmartEmergencyWorkItemDistributeTypeBinding((LinearLayout) rootView, ivOption,
          llOption, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
