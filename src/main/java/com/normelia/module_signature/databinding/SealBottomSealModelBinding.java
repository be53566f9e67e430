/*
 * Binds the seal_bottom_seal_model layout, whose LinearLayout root must hold two LinearLayout
 * children, llApprove and llRecord. inflate builds the view tree, and bind resolves both children
 * in that order. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_signature.R;

public final class SealBottomSealModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llRecord;

  private SealBottomSealModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApprove,
      @NonNull LinearLayout llRecord) {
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
  public static SealBottomSealModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealBottomSealModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching is left to the explicit addView
    // below, so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.seal_bottom_seal_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealBottomSealModelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // If llApprove is missing, the block exits with id still R.id.llApprove, and llRecord is never
    // looked up.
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

      // The cast requires the given root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SealBottomSealModelBinding((LinearLayout) rootView, llApprove, llRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
