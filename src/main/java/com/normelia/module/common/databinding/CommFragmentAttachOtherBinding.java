/*
 * Binds the comm_fragment_attach_other layout to a holder with the required LeeButton btnOpenFile
 * and the root RelativeLayout, stored both as the private root and as rvAttach. Callers inflate a
 * new hierarchy or bind an existing root; both routes share the same checks in bind.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;
import com.normelia.module.common.widget.LeeButton;

public final class CommFragmentAttachOtherBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LeeButton btnOpenFile;

  public final RelativeLayout rvAttach;

  private CommFragmentAttachOtherBinding(RelativeLayout rootView, LeeButton btnOpenFile,
      RelativeLayout rvAttach) {
    this.rootView = rootView;
    this.btnOpenFile = btnOpenFile;
    this.rvAttach = rvAttach;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommFragmentAttachOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommFragmentAttachOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_fragment_attach_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFragmentAttachOtherBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenFile;
      // findChildViewById searches the views beneath the root and yields null when none carries
      // the id, which is what sends control to the error path.
      LeeButton btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a root that is not a RelativeLayout
      // fails with ClassCastException after the lookup succeeds.
      RelativeLayout rvAttach = (RelativeLayout) rootView;

      return new CommFragmentAttachOtherBinding((RelativeLayout) rootView, btnOpenFile, rvAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
