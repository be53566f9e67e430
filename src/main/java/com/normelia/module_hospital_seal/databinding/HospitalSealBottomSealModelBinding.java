/*
 * Binds the hospital_seal_bottom_seal_model layout, a LinearLayout root with two child
 * LinearLayouts, to a typed object. inflate builds the tree and calls bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException naming the first one
 * not found.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

public final class HospitalSealBottomSealModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Called only by bind once both child views are found, so neither argument is null.
   */
  private HospitalSealBottomSealModelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApprove, @NonNull LinearLayout llRecord) {
    this.rootView = rootView;
    this.llApprove = llApprove;
    this.llRecord = llRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSealBottomSealModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealBottomSealModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching then uses addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hospital_seal_bottom_seal_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealBottomSealModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup saves its id first, so a break leaves id naming the absent view. If llApprove is
    // absent, llRecord is never searched.
    missingId: {
      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HospitalSealBottomSealModelBinding((LinearLayout) rootView, llApprove, llRecord);
    }
    // Turns the saved id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
