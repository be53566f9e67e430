/*
 * Binds a small bottom sheet-style layout holding two row containers, llApprove and llRecord, to
 * typed fields. inflate builds the layout and forwards the root to bind. bind finds both rows by
 * ID and builds the binding only if both exist. Otherwise it throws with the name of the missing
 * ID.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealBottomSealModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llRecord;

  private DevelopmentZoneSealBottomSealModelBinding(@NonNull LinearLayout rootView,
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
  public static DevelopmentZoneSealBottomSealModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealBottomSealModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind to search.
    // Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.development_zone_seal_bottom_seal_model, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealBottomSealModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // llApprove is checked first, so if both rows are missing, only llApprove is reported.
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

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new DevelopmentZoneSealBottomSealModelBinding((LinearLayout) rootView, llApprove,
          llRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
