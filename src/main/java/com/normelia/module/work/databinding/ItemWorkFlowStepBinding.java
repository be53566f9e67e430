/*
 * Holds the RelativeLayout root of an item_work_flow_step view tree together with its TextView
 * tvStepName, so callers can reach the label without searching for it themselves. Both inflate
 * overloads end in bind, which resolves the single child or throws a NullPointerException naming
 * the ID it could not find.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class ItemWorkFlowStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStepName;

  private ItemWorkFlowStepBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWorkFlowStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no layout parameters from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkFlowStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_flow_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkFlowStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      return new ItemWorkFlowStepBinding((RelativeLayout) rootView, tvStepName);
    }
    // After a break, id still holds R.id.tvStepName, and getResourceName turns it into the
    // readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
