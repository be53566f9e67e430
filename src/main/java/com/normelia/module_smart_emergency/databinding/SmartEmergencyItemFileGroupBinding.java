/*
 * Binds the single-child smart_emergency_item_file_group layout, a RelativeLayout root holding the
 * TextView tvPreDocNumLabel. With only one required view, bind checks it directly instead of using
 * a labelled block, and either returns the holder or throws.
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

public final class SmartEmergencyItemFileGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPreDocNumLabel;

  private SmartEmergencyItemFileGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPreDocNumLabel) {
    this.rootView = rootView;
    this.tvPreDocNumLabel = tvPreDocNumLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyItemFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyItemFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the root's layout params; the view is added
    // separately, so attaching stays optional.
    View root = inflater.inflate(R.layout.smart_emergency_item_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyItemFileGroupBinding bind(@NonNull View rootView) {
    TextView tvPreDocNumLabel = ViewBindings.findChildViewById(rootView, R.id.tvPreDocNumLabel);
    if (tvPreDocNumLabel == null) {
      // Resolves the id to its resource name so the NullPointerException says which view the
      // layout lacks.
      String missingId =
          rootView.getResources().getResourceName(R.id.tvPreDocNumLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SmartEmergencyItemFileGroupBinding((RelativeLayout) rootView, tvPreDocNumLabel);
  }
}
