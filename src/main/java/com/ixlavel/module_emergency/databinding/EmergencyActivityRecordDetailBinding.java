/*
 * Wraps the emergency_activity_record_detail layout, exposing its LinearLayout root plus a
 * LinearLayout, a MaskView, a NestedScrollView and a TextView. inflate builds the tree and hands
 * it to bind, which looks up the four children in a fixed order. The first one not found ends bind
 * with a NullPointerException carrying that id's resource name. The fields are final and set once
 * in the private constructor.
 */
package com.ixlavel.module_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_emergency.R;

public final class EmergencyActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvNoReceive;

  /**
   * Reached only from bind, after all four lookups have produced non-null views.
   */
  private EmergencyActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReceived, @NonNull MaskView maskView,
      @NonNull NestedScrollView nsView, @NonNull TextView tvNoReceive) {
    this.rootView = rootView;
    this.llReceived = llReceived;
    this.maskView = maskView;
    this.nsView = nsView;
    this.tvNoReceive = tvNoReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under the attachToParent flag
    // below; with that flag true, parent must not be null.
    View root = inflater.inflate(R.layout.emergency_activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyActivityRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // view that was not found.
    missingId: {
      id = R.id.llReceived;
      LinearLayout llReceived = ViewBindings.findChildViewById(rootView, id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvNoReceive;
      TextView tvNoReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReceive == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the lookups.
      return new EmergencyActivityRecordDetailBinding((LinearLayout) rootView, llReceived, maskView,
          nsView, tvNoReceive);
    }
    // For a missing nsView, for example, the message ends with that id's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
