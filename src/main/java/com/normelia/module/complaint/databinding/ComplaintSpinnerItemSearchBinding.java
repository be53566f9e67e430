/*
 * Binds the complaint_spinner_item_search layout, a RelativeLayout root holding one TextView,
 * tvPreDocNumLabel. inflate creates the tree and passes it to bind, which requires that TextView
 * beneath the root.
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

@SuppressWarnings("all")
public final class ComplaintSpinnerItemSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to RelativeLayout, so another root type
   * raises a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPreDocNumLabel;

  private ComplaintSpinnerItemSearchBinding(@NonNull RelativeLayout rootView,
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
  public static ComplaintSpinnerItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSpinnerItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does so when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_spinner_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSpinnerItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvPreDocNumLabel;
      TextView tvPreDocNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDocNumLabel == null) {
        break missingId;
      }

      return new ComplaintSpinnerItemSearchBinding((RelativeLayout) rootView, tvPreDocNumLabel);
    }
    // Only one ID is searched, so this path always reports tvPreDocNumLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
