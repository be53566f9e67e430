/*
 * Binds the comm_fragment_attach_download layout, exposing its root FrameLayout twice, as getRoot
 * and as rlDownload, plus the required DonutProgress child. bind looks the DonutProgress up first
 * and only then casts the root, so a missing child is reported before a wrong root type.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;
import com.normelia.module.common.widget.DonutProgress;

public final class CommFragmentAttachDownloadBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DonutProgress circleProgress;

  public final FrameLayout rlDownload;

  private CommFragmentAttachDownloadBinding(FrameLayout rootView, DonutProgress circleProgress,
      FrameLayout rlDownload) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.rlDownload = rlDownload;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommFragmentAttachDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommFragmentAttachDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_fragment_attach_download, parent, false);
    // With attachToParent true the view is added at the end of parent's children, which requires
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFragmentAttachDownloadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circleProgress;
      DonutProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      FrameLayout rlDownload = (FrameLayout) rootView;

      // The same root object fills both rootView and rlDownload, so changes made through either
      // field act on one view.
      return new CommFragmentAttachDownloadBinding((FrameLayout) rootView, circleProgress,
          rlDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
