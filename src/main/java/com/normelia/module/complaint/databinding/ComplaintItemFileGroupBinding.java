/*
 * Wraps a group row layout with a RelativeLayout root and a single label TextView. inflate
 * inflates the layout and passes the root to bind. bind fetches the label by id and either returns
 * the binding or throws a NullPointerException that names the missing id.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

public final class ComplaintItemFileGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPreDocNumLabel;

  private ComplaintItemFileGroupBinding(@NonNull RelativeLayout rootView,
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
  public static ComplaintItemFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintItemFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout parameters. Attaching is done by addView,
    // and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.complaint_item_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintItemFileGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPreDocNumLabel;
      TextView tvPreDocNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDocNumLabel == null) {
        break missingId;
      }

      // The label was found; casting the root to RelativeLayout throws ClassCastException if the
      // layout root is of another type.
      return new ComplaintItemFileGroupBinding((RelativeLayout) rootView, tvPreDocNumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
