/*
 * Binds smart_emergency_item_work_flow_step, a RelativeLayout root with one required TextView,
 * tvStepName. Both inflate overloads end in bind. bind performs the only lookup and builds the
 * holder, or throws when the text view is absent.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyItemWorkFlowStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStepName;

  private SmartEmergencyItemWorkFlowStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyItemWorkFlowStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyItemWorkFlowStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_emergency_item_work_flow_step, parent, false);
    // attachToParent true with a null parent fails here at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyItemWorkFlowStepBinding bind(@NonNull View rootView) {
    // Only views inside rootView are searched.
    TextView tvStepName = ViewBindings.findChildViewById(rootView, R.id.tvStepName);
    if (tvStepName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvStepName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException arises here if the root is not a RelativeLayout, even when tvStepName was
    // found.
    return new SmartEmergencyItemWorkFlowStepBinding((RelativeLayout) rootView, tvStepName);
  }
}
