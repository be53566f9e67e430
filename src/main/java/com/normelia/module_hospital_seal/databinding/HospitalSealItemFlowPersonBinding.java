/*
 * Binds one flow-person item, a FrameLayout root containing a background FrameLayout and a name
 * text view. inflate builds the tree, and bind finds flBg then tvName by id, throwing for the
 * first one absent. Every binding returned therefore holds both views.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

public final class HospitalSealItemFlowPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Separate from rootView although both are FrameLayouts. findChildViewById skips the view it is
   * called on, so flBg must be a descendant of the root rather than the root itself.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvName;

  private HospitalSealItemFlowPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealItemFlowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_seal_item_flow_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealItemFlowPersonBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // Example: if flBg exists but tvName does not, id is R.id.tvName at the break and the thrown
      // message names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new HospitalSealItemFlowPersonBinding((FrameLayout) rootView, flBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
