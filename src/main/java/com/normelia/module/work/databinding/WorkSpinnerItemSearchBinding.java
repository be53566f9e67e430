/*
 * Binds the layout work_spinner_item_search to its RelativeLayout root and the single text view
 * tvPreDocNumLabel. inflate creates the hierarchy and passes its root to bind. bind throws, naming
 * the id, when that child is missing.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkSpinnerItemSearchBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final TextView tvPreDocNumLabel;

   private WorkSpinnerItemSearchBinding(RelativeLayout rootView, TextView tvPreDocNumLabel) {
     this.rootView = rootView;
     this.tvPreDocNumLabel = tvPreDocNumLabel;
  }

  @Override
   public RelativeLayout getRoot() {
     return rootView;
  }

  public static WorkSpinnerItemSearchBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkSpinnerItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     View root = inflater.inflate(R.layout.work_spinner_item_search, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a break can only come from tvPreDocNumLabel, so the exception always
   * names that id.
   */
  public static WorkSpinnerItemSearchBinding bind(View view) {
    int id;
    missingId: {
       id = R.id.tvPreDocNumLabel;
      TextView tvPreDocNumLabel = ViewBindings.findChildViewById(view, id);
      if (tvPreDocNumLabel == null) {
         break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Any other root type throws
      // ClassCastException.
      return new WorkSpinnerItemSearchBinding((RelativeLayout) view, tvPreDocNumLabel);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
